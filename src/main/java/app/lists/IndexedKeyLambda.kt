package app.lists

/** The key of the row at an index of a lazy list over [items]: [key] of that item. */
class IndexedKeyLambda(
    @JvmField val kind: Int,
    @JvmField val key: (Any?) -> Any,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
