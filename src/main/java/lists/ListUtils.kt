package lists

/** kotlin.collections.CollectionsKt (plus, first, listOf, sorted) under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> firstItem(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T : Comparable<T>> toSortedList(items: Iterable<T>): List<T> = items.sorted()
}
