/*
 * Fetches the reminder notification data for an alarm type and turns it into a
 * ReminderAlarmDetail. Morning and Night results are built by the given loader with the matching
 * PrayerType, while DbRandom builds a DailyBlessing from the data's streak.
 */
package amen.blessed.app.reminder.internal.notification.reminder.alarm.logic

import app.api.ApiService2
import kotlinx.coroutines.CoroutineScope
import app.model.PrayerType
import app.model.ReminderNotificationData
import app.api.ApiService2 as ScopedApiService
import app.reminder.alarm.ReminderAlarmType
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmNotifier as ReminderAlarmDetailLoader

// Any failure, including a failed request, yields null.
internal suspend fun CoroutineScope.loadDetail(
    type: ReminderAlarmType,
    loader: ReminderAlarmDetailLoader,
): ReminderAlarmDetail? =
    runCatching {
        // The API service is bound to the calling coroutine scope.
        val remote: ApiService2 = ScopedApiService(this)
        val notificationData: ReminderNotificationData? =
            remote.execute { it.getReminderNotificationData(type) }

        when (type) {
            ReminderAlarmType.Morning -> loader.buildSyveTia(notificationData, PrayerType.Morning)
            ReminderAlarmType.Night -> loader.buildSyveTia(notificationData, PrayerType.Night)
            // Missing data or a missing streak gives null rather than a detail with zero days.
            ReminderAlarmType.DbRandom -> notificationData?.streak?.let {
                ReminderAlarmDetail.DailyBlessing(
                    streakDays = it.accrueStreakCount,
                    streakTodayClockedIn = it.completed,
                )
            }
        }
    }.getOrNull()
