package app.reminder.setting

import app.model.ReminderAlarmType

/**
 * Immutable settings screen state; user actions flow back through the callback fields.
 */
data class ReminderSettingPageViewState(
    val detail: ReminderDetail,
    val onClickBackIcon: () -> Unit,
    val onClickReminderMode: (ReminderAlarmType) -> Unit,
    val onClickReminderOption: (ReminderOption, Boolean) -> Unit,
    val onReminderCheckedChange: (Boolean) -> Unit,
    val showRequestNotificationsPermissionDialog: (Boolean) -> Unit
)
