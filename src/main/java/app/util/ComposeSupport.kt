package app.util

/** Small layout and animation helpers. */
object ComposeSupport {
    /** A slide offset: [value] (a full size) divided by [divisor], e.g. half of it out to the right for 2. */
    @JvmStatic
    fun scaledOffset(divisor: Int, value: Int): Int = value / divisor
}
