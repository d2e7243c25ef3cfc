/*
 * Each create call returns a new ReminderInitializationViewModel built from the activity's
 * navigationLazy value. The requested model class is not consulted, and the cast to T is
 * unchecked.
 */
package app.reminder.initialization

import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import reminder.initialization.ReminderInitializationViewModel

class ReminderInitializationViewModelFactory(
    val activity: ReminderInitializationActivity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ReminderInitializationViewModel(activity.navigationLazy.value) as T
    }
}
