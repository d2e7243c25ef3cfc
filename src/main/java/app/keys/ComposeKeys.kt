package app.keys

/** Hash step of the compiled data classes' hashCode: (seed + value's hash) * multiplier. */
object ComposeKeys {
    @JvmStatic
    fun hashCombine(value: Any?, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier
}
