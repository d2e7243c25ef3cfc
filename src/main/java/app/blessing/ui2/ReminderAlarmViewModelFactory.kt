package app.blessing.ui2

import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reminder.alarm.ReminderAlarmPageViewModel

class ReminderAlarmViewModelFactory(
    val activity: ReminderAlarmActivity
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // navigationState must be set before the view model is first requested, or this throws.
        val navState = activity.navigationState!!
        // Every requested modelClass gets a ReminderAlarmPageViewModel.
        return ReminderAlarmPageViewModel(navState) as T
    }
}
