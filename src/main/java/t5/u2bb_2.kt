package t5

// R8-merged holder of small library helpers under an obfuscated name (ʻ): only the members called.
object u2bb_2 {
    /** String concatenation: ˋ("12", "K") == "12K". */
    @JvmStatic
    fun ˋ(first: String?, second: String?): String = first + second
}
