/*
 * Suspends until a lifecycle owner reaches RESUMED, and returns at once if it is already resumed.
 */
package app.ads2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LifecycleOwner.awaitResumed() {
    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
        suspendCancellableCoroutine<Unit> { cont ->
            val resumeObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Only ON_RESUME ends the wait.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The observer removes itself before resuming so it fires once;
                        // cancellation removes it as well.
                        source.lifecycle.removeObserver(this)
                        cont.resume(Unit)
                    }
                }
            }
            lifecycle.addObserver(resumeObserver)
            cont.invokeOnCancellation { lifecycle.removeObserver(resumeObserver) }
        }
    }
}
