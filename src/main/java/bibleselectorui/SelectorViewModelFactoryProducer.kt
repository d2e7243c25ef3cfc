package bibleselectorui

import amen.blessed.app.base.router.BibleSelectorPageNavigation
import amen.blessed.app.bible.internal.selector.BibleSelectorActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bibleselector.BibleSelectorViewModel

/** The bible selector's view model factory: the view model starts at the activity's navigation place. */
class SelectorViewModelFactoryProducer(val activity: BibleSelectorActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BibleSelectorViewModel(activity.navigationInfo as BibleSelectorPageNavigation?) as T
    }
}
