/*
 * Resumes a waiting continuation once the observed lifecycle reaches resumed, detaching itself
 * beforehand so later resumes do not fire it again.
 */
package app.ads2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationResumeObserver(
    val continuation: CancellableContinuation<Unit>,
    val mode: Int
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Remove the observer first, then resume.
        owner.lifecycle.removeObserver(this)
        // Mode 0 resumes unconditionally, while any other mode resumes only while the continuation
        // is still active.
        when (mode) {
            0 -> continuation.resume(Unit)
            else -> if (continuation.isActive) continuation.resume(Unit)
        }
    }
}
