/*
 * Turns a ReminderNotificationPreference into one ReportReminderNotificationSettings request, with
 * entries carrying ids 1, 2 and 8, and sends it through changePrayerRemind. It returns that call's
 * result and, being a suspend function, must run in a coroutine.
 */
package app.reminder

import app.api.ApiService
import app.model.NotificationMode
import app.model.ReminderNotificationPreference
import app.model.ReportReminderNotificationSettings

internal suspend fun ApiService.persistSchedule(
    sourceName: String,
    reminderManager: ReminderManager,
    schedule: ReminderNotificationPreference
): Any? {
    val entries = mutableListOf<ReportReminderNotificationSettings.Preference>()
    entries += ReminderManager.createEntry(reminderManager, 1, schedule.morningPrayer)
    entries += ReminderManager.createEntry(reminderManager, 2, schedule.nightPrayer)
    // Plain notifications never report the daily blessing as switched on
    val dailyBlessing = when (schedule.mode) {
        NotificationMode.Notification -> {
            val value = schedule.dailyBlessing
            // Only the copy that is sent is switched off; the caller's schedule is left unchanged.
            if (value.turnedOn) value.copy(turnedOn = false) else value
        }

        NotificationMode.Alarm -> schedule.dailyBlessing
    }
    entries += ReminderManager.createEntry(reminderManager, 8, dailyBlessing)
    return changePrayerRemind(ReportReminderNotificationSettings(sourceName, entries))
}
