package app.launch

/** The languages the app is translated into, in the order LocaleManager maps them to codes. */
enum class Language(val code: String) {
    English("en"),
    Portugal("pt");

    companion object {
        val supported: List<Language> = entries.toList()
    }
}
