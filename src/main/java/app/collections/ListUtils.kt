package app.collections

/** kotlin.collections.CollectionsKt.toMutableSet under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> mutableCopy(items: Iterable<T>): MutableSet<T> = items.toMutableSet()
}
