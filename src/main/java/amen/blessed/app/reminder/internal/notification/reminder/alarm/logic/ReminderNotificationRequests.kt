package amen.blessed.app.reminder.internal.notification.reminder.alarm.logic

import app.api.ApiService
import app.coroutine2.AbstractCacheCoroutine
import app.model.HttpModel
import app.model.NotificationMode
import app.model.ReminderNotificationData
import app.reminder.alarm.ReminderAlarmType
import kotlin.coroutines.Continuation

/** Today's reminder data (streak and the prayers' verses) for an alarm of [type]. */
internal suspend fun ApiService.getReminderNotificationData(type: ReminderAlarmType): HttpModel<ReminderNotificationData> =
    getPrayerNotifyInfo(type.prayerType, NotificationMode.Alarm.modeType)

/** Runs [call] with this scope's ApiService and gives the response's data (execute unwraps it). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> AbstractCacheCoroutine.execute(call: suspend (ApiService) -> HttpModel<T>): T? {
    val block: suspend (Any?) -> Any? = { api -> call(api as ApiService) }
    return execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T?
}
