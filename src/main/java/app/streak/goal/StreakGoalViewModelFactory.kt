/*
 * Builds the streak goal setting view model for Android's ViewModelProvider. It ignores the
 * requested class and passes the activity's page, taken from pageLazy and cast to
 * StreakGoalSettingPageNavigation, as the view model's navigation.
 */
package app.streak.goal

import amen.blessed.app.base.router.StreakGoalSettingPageNavigation
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.streak.goal2.StreakGoalSettingViewModel

class StreakGoalViewModelFactory(
    val activity: StreakGoalSettingActivity
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StreakGoalSettingViewModel(
            activity.pageLazy.value as StreakGoalSettingPageNavigation
        ) as T
    }
}
