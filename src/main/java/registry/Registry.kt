package registry

/** A registry of entries, starting with [capacity] slots. */
class Registry(capacity: Int) {
    @JvmField
    val entries = ArrayList<Any?>(capacity)
}
