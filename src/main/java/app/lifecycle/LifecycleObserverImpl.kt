/*
 * Forwards every lifecycle event to the host, whichever owner it came from.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands each lifecycle event to [host]. */
class LifecycleObserverImpl(private val host: LifecycleHost) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        host.onLifecycleEvent(event)
    }
}
