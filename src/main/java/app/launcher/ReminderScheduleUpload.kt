package app.launcher

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.reminder.ReminderManager
import app.reminder.persistSchedule
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ReminderManager launches after saving the schedule (kind 4): the stored schedule is
 * reported to the server under this device's push token. Without a token there is nothing to
 * report to; a failed request is dropped, as the next save reports the whole schedule again.
 */
internal fun ScopeContinuation(
    manager: ReminderManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val token = AppPreferences.fcmPushToken
    if (!token.isNullOrBlank()) {
        val schedule = AppPreferences.reminderNotificationPreference
        if (schedule != null) {
            val request: suspend (Any?) -> Any? = { api -> (api as ApiService).persistSchedule(token, manager, schedule) }
            runCatching {
                @Suppress("UNCHECKED_CAST")
                ApiService2(AppCoroutineScope.INSTANCE).execute(request as Function2<Any?, Continuation<Any?>, Any?>)
            }
        }
    }
}
