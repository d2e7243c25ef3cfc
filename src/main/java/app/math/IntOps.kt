package app.math

/** Integer steps of the slide transitions' offsets. */
object IntOps {
    /** [value] divided by [divisor] (a slide offset of a part of the size). */
    @JvmStatic
    fun transform(divisor: Int, value: Int): Int = value / divisor
}
