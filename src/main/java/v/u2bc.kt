package v

/**
 * R8 leftover the streak tracker widget keeps (u2bc(11)) and touches before each provideGlance
 * (ᵢ()): it holds no state and does no work of its own.
 */
class u2bc(val variant: Int) {
    companion object {
        @JvmStatic
        fun ᵢ() = Unit
    }
}
