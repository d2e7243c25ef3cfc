/*
 * Alarm page state; the view model swaps in a copy when the detail reloads.
 */
package app.reminder.alarm

import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmDetail

data class ReminderAlarmPageViewState(
    val detail: ReminderAlarmDetail,
    val currentTime: String,
    val onClickBackIcon: () -> Unit,
)
