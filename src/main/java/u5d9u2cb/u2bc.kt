package u5d9u2cb

/** R8-renamed Compose runtime functions, as the compiled composables call them. */
object u2bc {
    /** updateChangedFlags: the $changed flags a restarted composable passes on. */
    @JvmStatic
    fun ᵔ(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)
}
