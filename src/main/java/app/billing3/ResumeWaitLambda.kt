/*
 * Waits delayMillis, then returns at once if the activity is already resumed. Otherwise it stays
 * suspended on a lifecycle observer that holds the continuation.
 */
package app.billing3

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.lifecycle.Lifecycle
import app.ads2.ContinuationResumeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class ResumeWaitLambda(
    val delayMillis: Long,
    val activity: BaseActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            // Only the observer holds this continuation, so the coroutine stays suspended until
            // that observer resumes it or the coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val observer = ContinuationResumeObserver(continuation, 1)
                activity.lifecycle.addObserver(observer)
                // Removing the observer on cancellation keeps the lifecycle from holding an
                // abandoned continuation.
                continuation.invokeOnCancellation { activity.lifecycle.removeObserver(observer) }
            }
        }
    }
}
