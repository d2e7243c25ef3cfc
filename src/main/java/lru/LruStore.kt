package lru

/** A least-recently-used store of sized entries, bounded by its total size. */
open class LruStore(@JvmField val maxSize: Int) {
    @JvmField
    val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

    @JvmField
    var size = 0

    fun total(): Int = size

    open fun sizeOf(key: Any?, value: Any?): Int = 1

    open fun onEvicted(key: Any?, oldValue: Any?, newValue: Any?) {}
}
