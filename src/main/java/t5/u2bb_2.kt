package t5

// R8-merged holder of small library helpers under an obfuscated name (ʻ): only the members called.
object u2bb_2 {
    /** String concatenation: ˋ("12", "K") == "12K". */
    @JvmStatic
    fun ˋ(first: String?, second: String?): String = first + second

    /** The compiled key-hash update: remembers [hash] and applies it to the node through [setter]. */
    @JvmStatic
    fun ᴵ(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any, Int, Unit>)
    }

    /** One step of the compiled hashCode chain: (value.hashCode() + seed) * multiplier. */
    @JvmStatic
    fun ʽ(value: Any, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier
}
