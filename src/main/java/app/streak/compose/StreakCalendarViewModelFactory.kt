/*
 * Builds the streak calendar view model from the activity's page.
 */
package app.streak.compose

import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.streak.calendar.StreakCalendarViewModel

class StreakCalendarViewModelFactory(
  val activity: StreakCalendarActivity
) : ViewModelProvider.NewInstanceFactory() {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Reading pageLazy here forces the lazy page. The same view model type is returned for any
    // requested class.
    return StreakCalendarViewModel(activity.pageLazy.value) as T
  }
}
