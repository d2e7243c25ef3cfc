package app.util.lists

/** kotlin.collections.CollectionsKt.toList under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
