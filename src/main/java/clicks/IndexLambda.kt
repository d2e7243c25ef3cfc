package clicks

/** A list item's tap: runs [onClick] with the item's [index] ([kind] 3: the tag chips). */
class IndexLambda(private val index: Int, private val kind: Int, private val onClick: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick(index)
}
