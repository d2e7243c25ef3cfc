package app.bible.query

/** R8-renamed kotlin.text.StringsKt: ʼﹶ = isBlank, ʽʿ = padStart with '0'. */
object u674_2 {
    @JvmStatic
    fun ʼﹶ(text: CharSequence): Boolean = text.isBlank()

    /** padStart: [text] with '0' put before it up to [length] characters. */
    @JvmStatic
    fun ʽʿ(length: Int, text: String): String = text.padStart(length, '0')
}
