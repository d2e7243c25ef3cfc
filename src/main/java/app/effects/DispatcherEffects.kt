/*
 * Bridges an owner's lifecycle into a disposable effect. Invoking registers an observer that
 * forwards each event together with its source, and the returned result removes that same observer
 * when the effect is disposed.
 */
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** While in composition, hands every lifecycle event of [lifecycleOwner] to [callbacks] as (owner, event). */
class DispatcherEffects(
    private val callbacks: Function2<Any?, Any?, Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { source, event -> callbacks.invoke(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The removal captures this observer instance, so only the observer added here is removed.
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
