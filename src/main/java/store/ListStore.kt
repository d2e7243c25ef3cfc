package store

/** Lists of items kept by their target, each replaced whole by an update. */
class ListStore {
    private val lists = HashMap<Any?, List<Any?>>()

    fun replaceAll(target: Any?, items: List<Any?>) {
        lists[target] = ArrayList(items)
    }
}
