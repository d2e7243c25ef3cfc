package imagecore

import lru.LruStore

/** An image loader as its memory cache lookup sees it: the cache and the loader's components. */
interface CacheOwner {
    val components: Components

    fun memoryCache(): MemoryCache?

    /** The keyers of the loader: pairs of a keyer and the class of model it keys. */
    class Components(@JvmField val keyers: List<Any?>)

    /** The memory cache: a strong LRU part and a weak part, guarded by [lock]. */
    class MemoryCache(@JvmField val store: Strong, @JvmField val reuse: Weak) {
        @JvmField
        val lock = Any()
    }

    class Strong(@JvmField val cache: LruStore)

    class Weak {
        @JvmField
        val list = LinkedHashMap<Any?, Any?>()

        /** Drops the entries whose images have been collected. */
        fun trim() {
            val lists = list.values.iterator()
            while (lists.hasNext()) {
                val entries = lists.next() as ArrayList<*>
                entries.removeAll { (it as imagememory.WeakEntry).imageRef.get() == null }
                if (entries.isEmpty()) lists.remove()
            }
        }
    }
}
