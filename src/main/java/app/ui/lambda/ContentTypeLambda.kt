package app.ui.lambda

/** The content type of a row of [entries]: none (rows of one kind); [variant] is its case. */
class ContentTypeLambda(private val entries: List<*>, private val variant: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
