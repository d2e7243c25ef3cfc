package app.dispose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An effect's disposal that also holds the view model [target] the observer serves; kind 0 removes
 * the [observer] from the [owner]'s lifecycle.
 */
class ObserverDisposable(val target: Any?, val owner: LifecycleOwner, val observer: LifecycleObserver, val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> owner.lifecycle.removeObserver(observer)
        }
    }
}
