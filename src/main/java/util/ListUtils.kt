package util

/** kotlin.collections helpers under an invented name, as the live list's Java classes call them. */
object ListUtils {
    /** The element at [index] of [list], or null (getOrNull). */
    @JvmStatic
    fun findByKey(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** Applies [change] to [set]. */
    @JvmStatic
    fun forEachSet(set: MutableSet<Any?>, change: (MutableSet<Any?>) -> Unit) = change(set)

    /** A mutable copy of [list] (toMutableList). */
    @JvmStatic
    fun copyList(list: Collection<*>): MutableList<Any?> = list.toMutableList()

    /** The first [count] elements of [list] (take). */
    @JvmStatic
    fun takeFirst(count: Int, list: Iterable<*>): List<Any?> = list.take(count)
}
