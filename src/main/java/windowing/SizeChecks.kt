package windowing

/** Window size checks. */
object SizeChecks {
    /** True for the compact width class (0). */
    @JvmStatic
    fun isNarrow(widthClass: Int): Boolean = widthClass == 0
}
