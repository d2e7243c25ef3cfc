package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A lifecycle owner that handles its own lifecycle's events once an observer is added for it. */
interface LifecycleHost : LifecycleOwner {
    fun onLifecycleEvent(event: Lifecycle.Event)
}
