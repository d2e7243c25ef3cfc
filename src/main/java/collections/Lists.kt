package collections

/** kotlin.collections listOf(element) under an invented name. */
object Lists {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
