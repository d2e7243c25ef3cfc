package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.observers.ObserverSource

/** Hands each lifecycle event of the owner it is added to on to [source]. [kind] is its case in the compiled code. */
class LifecycleObserverAdapter(val source: ObserverSource, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        this.source.onLifecycleEvent(event)
    }
}
