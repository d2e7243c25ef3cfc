package q9

/** R8-renamed kotlin.text.StringsKt: ʼﹶ = isNullOrBlank (a stored string may be null), ʽﹶ = trim. */
object u674_2 {
    @JvmStatic
    fun ʼﹶ(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun ʽﹶ(text: CharSequence): CharSequence = text.trim()
}
