package gridspan

/** Grid spans as compiled span lambdas compute them. */
object GridSpans {
    /** The span of an item that takes [lineSpan] cells. */
    @JvmStatic
    fun spanOf(lineSpan: Int): Int = lineSpan
}
