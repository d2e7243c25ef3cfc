package app.player.plan

import analytics.AudienceScreen
import analytics.ListenerRegistrationObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * A screen's DisposableEffect block; [kind] picks the body. Kind 2 (analytics.AudienceScreen's
 * lifecycle binding): [owner]'s lifecycle carries a ListenerRegistrationObserver of [screen] while
 * the effect stays in the composition.
 */
class ComposeLambda(private val kind: Int, private val owner: Any?, private val screen: Any?) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        2 -> {
            val lifecycle = (owner as LifecycleOwner).lifecycle
            val observer = ListenerRegistrationObserver(screen as AudienceScreen)
            lifecycle.addObserver(observer)
            scope.onDispose { lifecycle.removeObserver(observer) }
        }
        else -> throw IllegalStateException("ComposeLambda kind $kind")
    }
}
