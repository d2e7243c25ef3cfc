/*
 * Handed back as a DisposableEffect's result; when that effect leaves composition, the observer it
 * added is detached from the owner's lifecycle.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ends a lifecycle effect: [observer] stops observing [owner]. */
class RemoveObserver(
    @Suppress("unused") private val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
