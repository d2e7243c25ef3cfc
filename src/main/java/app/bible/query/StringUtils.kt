package app.bible.query

/**
 * The app's string helpers, forwarding to kotlin.text.
 */
object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isBlankString(text: String): Boolean = text.isBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence): Boolean = text.isNotBlank()

    // Whether text reads as a whole number (a Long).
    @JvmStatic
    fun isLong(text: String): Boolean = text.toLongOrNull() != null

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    // The first n characters of text.
    @JvmStatic
    fun limit(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)
}
