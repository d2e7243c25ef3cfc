package app.compose.lambda

/** A lambda that R8 merged with others (kind 3 here): a pager's page count, the size of [list]. */
class PageCountLambda(private val list: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = list.size
}
