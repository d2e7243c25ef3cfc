package app.lists

/** An indexed list's content type: [type] of the item at the index ([kind] tells which list). */
class ContentTypeLambda(private val kind: Int, private val type: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}
