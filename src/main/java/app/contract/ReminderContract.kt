package app.contract

import app.analytics2.PageRoute
import app.model.NotificationMode
import app.model.ReminderNotificationPreference
import reminderapi.ReminderSource

/**
 * The reminder manager's service (app.reminder.ReminderManager): the stored reminder schedule,
 * whether each notification mode may be used, and the time texts of the reminder pages.
 */
interface ReminderContract : ReminderSource {
    fun canUseFullScreenIntent(): Boolean

    fun format12Hour(hourOfDay: Int, minute: Int): String

    fun getSchedule(): ReminderNotificationPreference

    fun isModeEnabled(mode: NotificationMode): Boolean

    fun saveSchedule(schedule: ReminderNotificationPreference)

    fun trackSetting(source: PageRoute)

    fun updateSchedule()

    /** [format12Hour] under the name the set-up page uses. */
    fun formatTime(hourOfDay: Int, minute: Int): String = format12Hour(hourOfDay, minute)
}
