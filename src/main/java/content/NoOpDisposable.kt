package content

import androidx.compose.runtime.DisposableEffectResult

/** A disposer that does nothing (ActionDispatchLambda case 8: the registration stays on its binding). */
class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
