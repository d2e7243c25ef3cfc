/*
 * Disposable effect body that registers a ScreenTrackObserver on the owner's lifecycle and returns
 * a RemoveObserver as the effect result. caseIndex selects the observer's own case and the
 * RemoveObserver tag: 0 gives 10, 1 gives 11, 2 gives 14, and any other value gives observer case
 * 3 with tag 15. Each call adds a new observer, so every run of the effect registers once more.
 */
package app.dispatch4

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import effects.RemoveObserver
import androidx.compose.runtime.DisposableEffectScope

class LifecycleObserverEffect(
    val owner: LifecycleOwner,
    val context: Context,
    val caseIndex: Int
) : (DisposableEffectScope) -> Any {
    override fun invoke(
        scope: DisposableEffectScope
    ): Any {
        return when (caseIndex) {
            0 -> {
                val observer = ScreenTrackObserver(context, 0)
                owner.lifecycle.addObserver(observer)
                // The returned object carries the same owner and observer just added, tying this
                // registration to the effect's disposal.
                RemoveObserver(10, owner, observer)
            }
            1 -> {
                val observer = ScreenTrackObserver(context, 1)
                owner.lifecycle.addObserver(observer)
                RemoveObserver(11, owner, observer)
            }
            2 -> {
                val observer = ScreenTrackObserver(context, 2)
                owner.lifecycle.addObserver(observer)
                RemoveObserver(14, owner, observer)
            }
            else -> {
                val observer = ScreenTrackObserver(context, 3)
                owner.lifecycle.addObserver(observer)
                RemoveObserver(15, owner, observer)
            }
        }
    }
}
