package store

/** A store of items, kept in the order they were given. */
class ItemStore {
    private val items = LinkedHashSet<Any?>()

    @Synchronized
    fun replaceAll(values: Set<*>) {
        items.clear()
        items.addAll(values)
    }

    @Synchronized
    fun snapshot(): List<Any?> = items.toList()
}
