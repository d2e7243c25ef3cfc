package app.launch

/** The app's language now in use. */
object LanguageSettings {
    val current: Language get() = LocaleManager.currentLanguage
}
