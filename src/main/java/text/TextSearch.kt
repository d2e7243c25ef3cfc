package text

/** Kotlin's string search functions, called the compiled way. */
object TextSearch {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** The first index at or after [startIndex] of any of [chars] in [text], or -1. */
    @JvmStatic
    fun indexOfAnyChar(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)
}
