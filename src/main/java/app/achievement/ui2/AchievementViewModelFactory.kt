/*
 * Builds the achievement screen's view model from the activity's navigation value, reading
 * navigationNameLazy at creation time.
 */
package app.achievement.ui2

import amen.blessed.app.achievement.internal.AchievementActivity
import amen.blessed.app.achievement.internal.logic.AchievementPageNavigation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.achievement.viewmodel.AchievementViewModel

class AchievementViewModelFactory(val activity: AchievementActivity) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever modelClass is requested, returns an AchievementViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AchievementViewModel(
            activity.navigationNameLazy.value as AchievementPageNavigation
        ) as T
    }
}
