package t8

/** R8-renamed kotlin.collections.CollectionsKt: the members the tree calls. */
@Suppress("UNCHECKED_CAST")
object u640_2 {
    /** toMutableList */
    @JvmStatic
    fun <T> ʽˑ(items: Collection<T>): MutableList<T> = items.toMutableList()

    /** firstOrNull */
    @JvmStatic
    fun <T> ʼˉ(list: List<T>): T? = list.firstOrNull()

    /** getOrNull (index first, as R8 left it) */
    @JvmStatic
    fun <T> ʼˊ(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** plus(element) */
    @JvmStatic
    fun <T> ʼٴ(items: Collection<T>, element: T): List<T> = items.plus(element)

    /** MutableIterable.removeAll(predicate) */
    @JvmStatic
    fun ʼᵔ(items: MutableIterable<*>, predicate: Function1<*, *>): Boolean =
        (items as MutableIterable<Any?>).removeAll(predicate as (Any?) -> Boolean)

    /** MutableList.removeAll(predicate) */
    @JvmStatic
    fun ʼᵢ(items: MutableList<*>, predicate: Function1<*, *>): Boolean =
        (items as MutableList<Any?>).removeAll(predicate as (Any?) -> Boolean)

    /** toList */
    @JvmStatic
    fun <T> ʽˎ(items: Iterable<T>): List<T> = items.toList()

    /** toSet */
    @JvmStatic
    fun <T> ʽٴ(items: Iterable<T>): Set<T> = items.toSet()
}
