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

    /** LaunchedEffect(key, block) called the compiled way: [block] runs in the composition's scope, restarted when [key] changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun ˆ(block: Function2<*, *, *>, key: Any?, composer: androidx.compose.runtime.Composer) {
        val body: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
            androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        }
        (body as Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit>).invoke(composer, 0)
    }
}
