/*
 * Saves the three reminder times currently shown on the page as turned-on reminders, then logs the
 * action and signals completion. `SetAlarmsCoroutine` wraps this as a suspend block taking a
 * scope, so it can be launched as a coroutine.
 */
package reminder.initialization

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.model.NotificationMode
import app.model.ReminderAlarmType
import app.model.ReminderNotificationPreference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ReminderInitializationViewModel.setAlarms() {
    val reminderManager = alarmRepository
    // Uses the latest state, which holds any times picked since construction.
    val reminderItems = viewState.value.reminderItems
    // `!!` throws NullPointerException if a type is missing, which cannot happen while the list
    // comes from the per-type mapping in init.
    val morningItem = reminderItems.find { it.type == ReminderAlarmType.MorningPrayer }!!
    val nightItem = reminderItems.find { it.type == ReminderAlarmType.NightPrayer }!!
    val blessingItem = reminderItems.find { it.type == ReminderAlarmType.DailyBlessing }!!
    // The mode is Alarm when the repository reports that mode enabled, and Notification otherwise.
    // All three reminders are switched on regardless of their earlier setting.
    val reminderNotificationPreference = ReminderNotificationPreference(
        modeType = if (reminderManager.isModeEnabled(NotificationMode.Alarm))
            NotificationMode.Alarm.modeType
        else
            NotificationMode.Notification.modeType,
        morningPrayer =
            ReminderNotificationPreference.Reminder(
                turnedOn = true,
                hour = morningItem.hour,
                minute = morningItem.minute,
            ),
        nightPrayer =
            ReminderNotificationPreference.Reminder(
                turnedOn = true,
                hour = nightItem.hour,
                minute = nightItem.minute,
            ),
        dailyBlessing =
            ReminderNotificationPreference.Reminder(
                turnedOn = true,
                hour = blessingItem.hour,
                minute = blessingItem.minute,
            ),
    )
    // The schedule is saved before any event is sent, so listeners that close the page see saved
    // data.
    reminderManager.saveSchedule(reminderNotificationPreference)
    val page = PageRoute.AlarmTimeSetting
    AnalyticsEvents.trackPageClick(page)
    // Both the analytics event and the repository's tracking use the `AlarmTimeSetting` route.
    reminderManager.trackSetting(page)
    // Suspends until current collectors take the event, and the event is dropped if nobody
    // collects.
    eventFlow.emit(AlarmsSetEvent)
}

/** The page's "set alarms" task as a coroutine block ([setAlarms] of [viewModel]). */
class SetAlarmsCoroutine(
    private val viewModel: ReminderInitializationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the block just runs `setAlarms` on the held view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setAlarms()
}
