/*
 * Creates the feedback page's view model for ViewModelProvider, taking its navigation from the
 * DailyBlessingFeedbackActivity.
 */
package feedback.factory

import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation
import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feedback.viewmodel.DailyBlessingFeedbackViewModel

internal class DailyBlessingFeedbackViewModelFactory(private val activity: DailyBlessingFeedbackActivity) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted. A non-matching navigation value throws ClassCastException.
        return DailyBlessingFeedbackViewModel(
            activity.navigation.value as DailyBlessingFeedbackPageNavigation
        ) as T
    }
}
