package util

/** Kotlin's radix check as the compiled code calls it. */
object BaseState {
    @JvmStatic
    fun validateRadix(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) {
            "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
        }
        return radix
    }
}
