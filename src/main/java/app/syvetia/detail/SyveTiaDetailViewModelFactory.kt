package app.syvetia.detail

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.syvetia.state.SyveTiaDetailViewModel

/**
 * Factory that produces a [SyveTiaDetailViewModel] from the activity's
 * current [SyveTiaDetailPageNavigation].
 */
class SyveTiaDetailViewModelFactory(val activity: SyveTiaDetailActivity) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reads navigationState when the factory creates the model, so it must already hold a
        // SyveTiaDetailPageNavigation. Otherwise the cast throws.
        val nav = activity.navigationState.value as SyveTiaDetailPageNavigation
        @Suppress("UNCHECKED_CAST")
        return SyveTiaDetailViewModel(nav) as T
    }
}
