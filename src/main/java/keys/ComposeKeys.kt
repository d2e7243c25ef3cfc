package keys

/** Library functions that R8 merged into one class. */
object ComposeKeys {
    /** Kotlin's string concatenation of a nullable string and a value. */
    @JvmStatic
    fun compose(text: String?, other: Any?): String = text + other

    /** Kotlin's equality of two values (`Intrinsics.areEqual`). */
    @JvmStatic
    fun check(first: Any?, second: Any?): Boolean = first == second

    /** The key an item of [scope] goes by: its own [key], else [name]. */
    @JvmStatic
    fun applyKey(key: Any?, name: String, scope: Any?): Any = key ?: name
}
