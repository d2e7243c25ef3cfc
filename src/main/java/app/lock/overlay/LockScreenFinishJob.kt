/*
 * Starts the lock screen activity's background work in the caller's scope: one coroutine finishes
 * the activity for each event the view model emits, and the other reruns notification tracking on
 * each resume.
 */
package app.lock.overlay

import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import app.lock.screen.LockScreenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun LockScreenActivity.finishLockScreen(result: LockScreenResult) = when (result) {
    LockScreenResult.DEFAULT -> finish()
}

internal suspend fun LockScreenActivity.collectLockScreenEvents() {
    viewModel.pendingEvents.collect { event ->
        finishLockScreen(event)
    }
}

internal fun CoroutineScope.startLockScreenJobs(activity: LockScreenActivity) {
    launch {
        activity.collectLockScreenEvents()
    }

    launch {
        activity.resumeNotificationTracking()
    }
}
