/*
 * Holds a reminder's start, end and default times as immutable values.
 */
package app.reminder

import java.time.LocalTime

data class ReminderTimePreference(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val defaultTime: LocalTime,
)
