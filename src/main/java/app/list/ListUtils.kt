/*
 * Both functions give the element at index, or null when index is negative or too large.
 */
package app.list

/** kotlin.collections.CollectionsKt.getOrNull under an invented name. */
object ListUtils {
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> itemOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
