package text

/** Kotlin string comparisons as the compiled Java code calls them. */
object FeedbackInputData {
    @JvmStatic
    fun sameText(first: String?, second: String?): Boolean = first == second

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean =
        text.startsWith(prefix, ignoreCase)
}
