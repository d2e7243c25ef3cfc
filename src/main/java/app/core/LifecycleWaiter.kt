/*
 * Suspends until a Lifecycle reaches STARTED, returning at once if it is already there; a
 * temporary observer resumes on ON_START.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitAtLeastStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val ob = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    // Only ON_START resumes, so a lifecycle that never starts keeps the caller
                    // waiting until it is cancelled.
                    cont.resume(Unit)
                }
            }
            observer = ob
            lifecycle.addObserver(ob)
        }
    } finally {
        // Runs on resume and on cancellation alike, so the observer is always detached afterwards.
        observer?.let { lifecycle.removeObserver(it) }
    }
}
