/*
 * On destroy, detaches the session guard from the process lifecycle, cancels and clears
 * ChallengeGate's timeout job, then cancels its pending job.
 */
package app.challenge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.challenge.ChallengeGate.cancelPendingJob
import app.challenge.ChallengeGate.sessionGuard
import app.challenge.ChallengeGate.timeoutJob

class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(sessionGuard)
        timeoutJob?.cancel()
        timeoutJob = null
        cancelPendingJob()
    }
}
