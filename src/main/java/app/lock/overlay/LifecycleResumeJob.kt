/*
 * Reruns notification-show tracking each time the lock screen activity enters RESUMED, cancelling
 * it whenever the activity leaves that state.
 */
package app.lock.overlay

import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LockScreenActivity.resumeNotificationTracking() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        trackNotificationShow()
    }
}
