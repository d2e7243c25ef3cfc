package t8

/** R8-renamed kotlin.collections CollectionsKt.collectionSizeOrDefault. */
object u674_2 {
    @JvmStatic
    fun ʻᴵ(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
