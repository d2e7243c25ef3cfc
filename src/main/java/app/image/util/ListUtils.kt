package app.image.util

/** kotlin.collections.CollectionsKt.listOf under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
