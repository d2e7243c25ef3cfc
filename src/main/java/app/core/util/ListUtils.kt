package app.core.util

/** kotlin.collections.CollectionsKt.first under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()
}
