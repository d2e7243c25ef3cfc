/*
 * Builds a WidgetGuideViewModel for AppWidgetGuideActivity, taking the navigation from the
 * activity's sourceLazy.
 */
package widget.guide.viewmodel

import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import widget.guide.WidgetGuideViewModel

class AppWidgetGuideViewModelFactory(
    private val activity: AppWidgetGuideActivity,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class gets a WidgetGuideViewModel, so the unchecked cast holds only when
        // that type is asked for.
        return WidgetGuideViewModel(
            navigation = activity.sourceLazy.value
        ) as T
    }
}
