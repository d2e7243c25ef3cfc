package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An effect's disposal, by [kind]: 1 and 5-7 remove the observer [second] from the owner [first]'s
 * lifecycle; the other kinds hold nothing to undo.
 */
class DisposableHandle(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1, 5, 6, 7 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
