package collectionutil

/** kotlin.collections.CollectionsKt.firstOrNull under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
