package app.ui.read

import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.almevia.SyveTiaFinishedViewModel
import holders.NavigationStateHolder

class FinishedReadViewModelFactory(
    val activity: SyveTiaFinishedReadActivity
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every call returns a SyveTiaFinishedViewModel. Throws
     * ClassCastException if pageNavigation or its value has another type.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val maybePageNavigation = activity.pageNavigation as SyveTiaFinishedReadPageNavigation
        val syveTiaFinishedViewModel = SyveTiaFinishedViewModel(maybePageNavigation) as T
        return syveTiaFinishedViewModel
    }
}
