/*
 * Pairs a reminder alarm type with its on flag and time text.
 */
package app.reminder.setting

import app.model.ReminderAlarmType

data class ReminderOption(
    val reminderType: ReminderAlarmType,
    val turnedOn: Boolean,
    val time: String
)
