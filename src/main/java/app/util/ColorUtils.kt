package app.util

/** kotlin.collections.SetsKt.setOf(element) under an invented name. */
object ColorUtils {
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)
}
