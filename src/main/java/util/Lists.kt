package util

/** kotlin.collections listOf(vararg) under an invented name, called with the array. */
object Lists {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
