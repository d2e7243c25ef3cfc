package collections

/** kotlin.collections.CollectionsKt (getOrNull, toMutableList) under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()
}
