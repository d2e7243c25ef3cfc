package app.reminder

import app.api.ApiService2
import app.coroutine.io.IoCoroutineContext
import app.marker.MarkerRequest
import app.model.PermanentNotificationData
import kotlinx.coroutines.CoroutineScope

/**
 * Returns null when the IO context is unavailable, when quiz or streak data is missing, or on any
 * thrown error; callers can't tell these apart.
 */
internal suspend fun CoroutineScope.loadReminderTime(): PermanentNotificationData? {
    try {
        if (IoCoroutineContext.isUnavailable()) {
            return null
        }

        val api = ApiService2(this)
        api.execute(MarkerRequest(2, 2, null)).let { quiz ->
            val reminder = quiz?.streak()
            if (reminder != null && quiz != null) {
                return PermanentNotificationData(
                    reminder.isCompleted(),
                    reminder.getAccrueStreakCount(),
                    quiz.isQuickCompleted(),
                    quiz.isCompletedDailyBlessing(),
                    quiz.getOption1Answer()
                )
            }
        }
    } catch (e: Throwable) {
    }
    return null
}
