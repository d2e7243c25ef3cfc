package utils

/** kotlin.collections.CollectionsKt.toList under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> copyOf(items: Iterable<T>): List<T> = items.toList()
}
