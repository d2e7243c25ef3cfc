/*
 * One reminder row: its time as numbers, the same time as display text, and its reminder type.
 */
package reminder.initialization

import app.model.ReminderAlarmType

data class ReminderItem(
    val hour: Int,
    val minute: Int,
    val time: String,
    val type: ReminderAlarmType,
)
