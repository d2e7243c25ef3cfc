/*
 * Bundles the reminder settings detail with the page's callbacks; option callbacks take the
 * affected ReminderOption, and one of them also takes an AppCompatActivity.
 */
package app.reminder.setting

import androidx.appcompat.app.AppCompatActivity
import app.model.NotificationMode

data class ReminderSettingPageViewState(
    val detail: ReminderDetail,
    val onClickBackIcon: () -> Unit,
    val onClickReminderMode: (NotificationMode) -> Unit,
    val onClickReminderOption: (AppCompatActivity, ReminderOption) -> Unit,
    val onReminderCheckedChange: (ReminderOption) -> Unit,
    val showRequestNotificationsPermissionDialog: (ReminderOption) -> Unit
)
