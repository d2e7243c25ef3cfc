package u5d9u2cb

/** R8-renamed Compose runtime functions, as the compiled composables call them. */
object u2bc {
    /** updateChangedFlags: the $changed flags a restarted composable passes on. */
    @JvmStatic
    fun ᵔ(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

    /** Updater.set: applies [value] to the node through [setter] when inserting or when it changed. */
    @JvmStatic
    fun <V> ᴵ(setter: Function2<Any?, V, kotlin.Unit>, value: V, composer: androidx.compose.runtime.Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter as Function2<Any, V, kotlin.Unit>)
        }
    }

    /** [ᴵ] for Kotlin callers whose setter names the node type (ComposeUiNode.SetModifier and the like). */
    @JvmStatic
    @JvmName("setNode")
    fun <N, V> ᴵ(setter: Function2<N, V, kotlin.Unit>, value: V, composer: androidx.compose.runtime.Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter as Function2<Any, V, kotlin.Unit>)
        }
    }
}
