package app.refresh

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.state.RefreshSource

/**
 * While in composition, reloads [pagingSource] each time [lifecycleOwner] comes back to the screen:
 * variant 3 on every start, any other variant on every resume after the first.
 */
class RefreshEffects(
    private val pagingSource: RefreshSource,
    private val lifecycleOwner: LifecycleOwner,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val trigger = if (variant == 3) Lifecycle.Event.ON_START else Lifecycle.Event.ON_RESUME
        var seen = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == trigger) {
                if (seen) pagingSource.refresh()
                seen = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
