package app.reminder.callbacks

import app.reminder.setting.ReminderOption
import app.reminder.setting.ReminderSettingsViewModel
import reminder.initialization.ReminderInitializationViewModel
import reminder.initialization.ReminderItem

/**
 * A reminder time picker's confirm callback; [kind] tells which page. Kind 4, the reminder set-up
 * page: the picked time replaces [item]'s time (and its text) in [viewModel]'s page state. Kind 7,
 * the reminder settings page: the picked time is saved as [item]'s reminder time.
 */
class ReminderTimeCallback(private val kind: Int, private val viewModel: Any?, private val item: Any?) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        when (kind) {
            4 -> with(viewModel as ReminderInitializationViewModel) {
                val picked = item as ReminderItem
                val state = viewState.value
                viewState.value = state.copy(
                    reminderItems = state.reminderItems.map {
                        if (it.type == picked.type) it.copy(hour = hour, minute = minute, time = alarmRepository.formatTime(hour, minute)) else it
                    }
                )
            }
            7 -> (viewModel as ReminderSettingsViewModel).setReminderTime((item as ReminderOption).reminderType, hour, minute)
            else -> throw IllegalStateException("ReminderTimeCallback kind $kind")
        }
    }
}
