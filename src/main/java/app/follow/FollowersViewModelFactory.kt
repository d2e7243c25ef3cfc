/*
 * Builds the followers page's view model for a FollowersActivity. Its SavedStateHandle is seeded
 * from the activity's intent extras, which may be null.
 */
package app.follow

import amen.blessed.app.messages.internal.follow.FollowersActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import follow.FollowersViewModel

/** Builds the followers page's view model from the page's intent extras. */
class FollowersViewModelFactory(activity: FollowersActivity) :
    AbstractSavedStateViewModelFactory(activity, activity.intent?.extras) {
    /**
     * Ignores key and modelClass: whatever type is requested, the handle goes to a new
     * FollowersViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        FollowersViewModel(handle) as T
}
