package app.cyriren.wiring

import amen.blessed.app.base.router.CyriRenDetailPageNavigation
import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics2.PageRoute as AnalyticsScreen
import app.ui.state.CyriRenDetailViewModel

class CyriRenDetailViewModelFactory(private val activity: CyriRenDetailActivity) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds CyriRenDetailViewModel; the navigation cast throws if
     * the activity holds another navigation type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val prayerNavigation = activity.navigationLazy.value as CyriRenDetailPageNavigation
        val page = AnalyticsScreen.HomeTodayPage
        return CyriRenDetailViewModel(prayerNavigation) as T
    }
}
