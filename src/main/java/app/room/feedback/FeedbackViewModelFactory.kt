/*
 * Builds the feedback page's view model from the activity's navigation data, ignoring which class
 * was requested.
 */
package app.room.feedback

import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics2.PageRoute
import feedback.page.FeedbackPageState

internal class FeedbackViewModelFactory(
    private val activity: ChatroomFeedbackActivity,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val page = PageRoute.HomeTodayPage
        // The cast to T is unchecked, so asking for another ViewModel class fails only where the
        // result is used.
        return FeedbackPageState(
            activity.navigationLazy.value
        ) as T
    }

}
