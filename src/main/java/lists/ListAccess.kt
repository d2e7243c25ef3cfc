package lists

/** kotlin.collections getOrNull under an invented name (index first). */
object ListAccess {
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
