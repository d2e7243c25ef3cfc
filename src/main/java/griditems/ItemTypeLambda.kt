package griditems

/** A list's content type by index: [mapping] of the item at that index (the only kind, [kind] 1, that the grids use). */
class ItemTypeLambda(
    kind: Int,
    private val mapping: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapping(items[index])
}
