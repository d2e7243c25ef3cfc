package app.lambdas

/** The entering page's slide offset: it comes in from its full width (kind 20, the comment pages). */
class IntMappingLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(size: Int): Int = size
}
