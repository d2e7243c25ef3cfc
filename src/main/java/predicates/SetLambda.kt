package predicates

/**
 * A change applied to a set (util.ListUtils.forEachSet). [kind] 2 makes the live list's set of
 * shown rooms equal [items], the (index, room) pairs visible now: pairs that left the screen go,
 * new ones come in.
 */
class SetLambda(private val kind: Int, private val items: Any?) : (MutableSet<Any?>) -> Unit {
    override fun invoke(set: MutableSet<Any?>) {
        val visible = items as Collection<*>
        set.retainAll(visible)
        set.addAll(visible)
    }
}
