package flags

/** Boolean flags by key; a missing key reads as absent. */
class FlagStore {
    val values: MutableMap<Any?, Boolean> = HashMap()

    fun set(key: Any?, value: Boolean) {
        values[key] = value
    }
}
