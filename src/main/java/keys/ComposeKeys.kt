package keys

/** Library functions that R8 merged into one class. */
object ComposeKeys {
    /** Kotlin's string concatenation of a nullable string and a value. */
    @JvmStatic
    fun compose(text: String?, other: Any?): String = text + other

    /** The key an item of [scope] goes by: its own [key], else [name]. */
    @JvmStatic
    fun applyKey(key: Any?, name: String, scope: Any?): Any = key ?: name
}
