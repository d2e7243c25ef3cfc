package app.lambdas.items

/** A lazy list's content type by index, by [kind]: 5 is the class of the [items] entry there (a block editor's block). */
class ListIndexLambda(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(kind == 5) { "ListIndexLambda kind $kind" }
        return items[index]?.javaClass?.name
    }
}
