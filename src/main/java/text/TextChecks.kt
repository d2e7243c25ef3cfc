package text

/** kotlin.text.StringsKt.isBlank under an invented name. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
