package collectionutils

/** List helpers of the compiled code (Kotlin's collection functions). */
object ListHelpers {
    /** The list's first item, null when it is empty. */
    @JvmStatic
    fun leadingItem(list: List<*>): Any? = list.firstOrNull()

    /** A copy of the list. */
    @JvmStatic
    fun copyOf(list: List<*>): List<Any?> = list.toList()
}
