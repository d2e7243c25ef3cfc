package itemkeys

/** A lazy list's key (kind 17) or content type (kind 18) at an index: [of] applied to that item of [items]. */
class ItemKeyLambda(private val kind: Int, private val of: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = of(items[index]) ?: index
}
