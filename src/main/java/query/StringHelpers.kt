package query

/** String helpers of the SQLite driver. */
object StringHelpers {
    /** The part of [text] after the last [delimiter], or [missing] when there is none. */
    @JvmStatic
    fun afterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
