package app.common.function

/** The key of row [index] of [entries], by [selector]; [variant] is its case. */
class IndexedKeyLambda(private val variant: Int, private val selector: (Any?) -> Any, private val entries: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(entries[index])
}
