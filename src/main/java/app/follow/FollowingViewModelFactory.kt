/*
 * Supplies the view model for FollowingActivity: create reads the activity's lazily held
 * navigation arguments and builds a FollowingViewModel from them, whatever class is requested.
 */
package app.follow

import amen.blessed.app.base.router.FollowingPageNavigation
import amen.blessed.app.messages.internal.follow.FollowingActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.basics.LazyValue
import follow.FollowingViewModel

class FollowingViewModelFactory(@JvmField val activity: FollowingActivity) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Missing navigation gives a target id of 0 and an empty user name.
        val navigation = (activity.navigationLazy as LazyValue).getValue() as FollowingPageNavigation?
        return FollowingViewModel(navigation?.targetId ?: 0L, navigation?.targetUserName ?: "", 28) as T
    }
}
