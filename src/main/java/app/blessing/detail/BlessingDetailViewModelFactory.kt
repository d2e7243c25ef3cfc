/*
 * Builds the verse detail view model for the daily blessing detail screen and hands it a
 * navigation router taken from the activity, whatever model class is requested.
 */
package app.blessing.detail

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.prayer.internal.blessing.detail.DailyBlessingDetailActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.blessing.detail2.VerseDetailViewModel

class BlessingDetailViewModelFactory(private val activity: DailyBlessingDetailActivity) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Obtain the router from the activity through the lazy binding.
        val router: DailyBlessingDetailPageNavigation = activity.lazyBinding.value as DailyBlessingDetailPageNavigation
        return VerseDetailViewModel(router) as T
    }
}
