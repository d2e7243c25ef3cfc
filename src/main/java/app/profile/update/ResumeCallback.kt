/*
 * Forwards a ResultListener callback into a suspended coroutine: mode 0 resumes it with the value
 * as success, and any other mode resumes it with that value as a failure.
 */
package app.profile.update

import common.ResultListener
import kotlinx.coroutines.CancellableContinuation

class ResumeCallback(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val mode: Int
) : ResultListener {
    override fun onResult(r: Any?) {
        when (mode) {
            // The isCompleted check keeps a second callback from resuming the continuation again.
            0 -> if (!continuation.isCompleted) continuation.resumeWith(Result.success(r))
            else -> {
                val t = r as Throwable
                if (!continuation.isCompleted) continuation.resumeWith(Result.failure(t))
            }
        }
    }
}
