package app.math

/** Int steps of the compiled slide-offset lambdas. */
object IntOps {
    /** The offset as a share of the size: [value] / [divisor] (an `{ it / 2 }` slide). */
    @JvmStatic
    fun transform(divisor: Int, value: Int): Int = value / divisor
}
