package app.hashing

// Holder of the compiled data-class hashCode step under an invented name: only the member called.
object ComposeKeys {
    /** One step of the hashCode chain: (value.hashCode() + seed) * multiplier. */
    @JvmStatic
    fun hashWith(value: Any, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier
}
