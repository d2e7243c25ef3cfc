package app.observers

import androidx.lifecycle.Lifecycle

/** Takes the lifecycle events of the owner it is bound to (through app.lifecycle.LifecycleObserverAdapter). */
fun interface ObserverSource {
    fun onLifecycleEvent(event: Lifecycle.Event)
}
