package app.listitems

/** The content type of the row at an index of a lazy list over [items]: none (null), one type for every row. */
class ContentTypeLambda(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
