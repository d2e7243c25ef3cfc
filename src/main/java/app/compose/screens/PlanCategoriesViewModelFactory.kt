/*
 * Builds PlanCategoriesViewModel instances from the activity's source.
 */
package app.compose.screens

import amen.blessed.app.plans.internal.PlanCategoriesActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.plan.detail.PlanCategoriesViewModel

class PlanCategoriesViewModelFactory(val activity: PlanCategoriesActivity) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request gets this view model type.
        return PlanCategoriesViewModel(activity.sourceLazy.value) as T
    }
}
