/*
 * Fetches the user's streak and completion flags from the API and packs them into
 * PermanentNotificationData, returning null when no session exists, the response lacks a streak,
 * or the request throws.
 */
package app.reminder

import app.api.ApiService2
import app.session.UserStore
import app.marker.MarkerRequest
import app.model.PermanentNotificationData
import app.model.ReminderNotificationData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a CoroutineScope extension because the API service is created with this scope.
 */
internal suspend fun CoroutineScope.loadReminderTime(): PermanentNotificationData? {
    try {
        if (UserStore.isUnavailable()) {
            return null
        }

        val api = ApiService2(this)
        (api.execute(MarkerRequest(2, 2, null)) as ReminderNotificationData?).let { quiz ->
            val reminder = quiz?.streak
            if (reminder != null && quiz != null) {
                return PermanentNotificationData(
                    reminder.completed,
                    reminder.accrueStreakCount,
                    quiz.quickCompleted,
                    quiz.completedDailyBlessing,
                    quiz.option1Answer
                )
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops; every other error is
        // swallowed and ends in the null return.
        if (e is CancellationException) throw e
    }
    return null
}

/** Whether no user is signed in (the reminder data needs a session). */
internal fun app.session.UserStore.isUnavailable(): Boolean = !isReady()
