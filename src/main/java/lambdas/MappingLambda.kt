package lambdas

/** A list item's content type: the plan grids (kind 12) group cells by the item's class. */
class MappingLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass?.name
}
