package app.settings

/** The content type of the row at an index: [contentTypeOf] the item of [items] there. [kind] is its case in the compiled code. */
class IndexedContentTypeLambda(val kind: Int, val contentTypeOf: (Any?) -> Any?, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
