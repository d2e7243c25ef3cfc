package strings

/** kotlin.text.StringsKt.isBlank under an invented name. */
object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
