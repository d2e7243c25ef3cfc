/*
 * Holds everything the reminder setup page renders: its heading, the reminder rows and the two
 * click handlers.
 */
package reminder.initialization

import androidx.appcompat.app.AppCompatActivity

data class ReminderInitializationPageViewState(
    val title: String,
    val reminderItems: List<ReminderItem>,
    val onClickReminderItem: (AppCompatActivity, ReminderItem) -> Unit,
    val onClickSetAlarms: () -> Unit,
)
