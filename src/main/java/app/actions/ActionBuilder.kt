package app.actions

/** Builds an action's parameters: each [put] sets one value under its key. */
class ActionBuilder {
    val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}
