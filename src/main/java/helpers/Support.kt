package helpers

/** Small helpers of the compiled animation lambdas. */
object Support {
    /** [value] divided by [divisor] (a full size to the offset of a slide). */
    @JvmStatic
    fun mapIndex(divisor: Int, value: Int?): Int = value!! / divisor
}
