/*
 * Builds the personal achievement screen's view model from the activity's navigation value,
 * reading navigationNameLazy at creation time.
 */
package app.achievement.ui2

import amen.blessed.app.achievement.internal.PersonalAchievementActivity
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.achievement.viewmodel.PersonalAchievementViewModel

class PersonalAchievementViewModelFactory(
    val activity: PersonalAchievementActivity
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever modelClass is requested, returns a PersonalAchievementViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PersonalAchievementViewModel(
            activity.navigationNameLazy.value as PersonalAchievementPageNavigation
        ) as T
    }
}
