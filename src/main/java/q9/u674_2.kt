package q9

/** R8-renamed kotlin.text.StringsKt: ʼﹶ = isBlank, ʽﹶ = trim. */
object u674_2 {
    @JvmStatic
    fun ʼﹶ(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun ʽﹶ(text: CharSequence): CharSequence = text.trim()
}
