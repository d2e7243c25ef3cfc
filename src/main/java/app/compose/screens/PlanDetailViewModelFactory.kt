/*
 * Builds a PlanDetailViewModel from the activity's current navigation value cast to
 * PlanDetailNavigation. A non-matching value throws ClassCastException.
 */
package app.compose.screens

import amen.blessed.app.base.router.PlanDetailNavigation
import amen.blessed.app.plans.internal.PlanDetailActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.plan.detail.PlanDetailViewModel

class PlanDetailViewModelFactory(
  val activity: PlanDetailActivity,
) : ViewModelProvider.NewInstanceFactory() {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val nav = activity.navigation.value as PlanDetailNavigation
    // The model class is not consulted, so every request returns PlanDetailViewModel.
    return PlanDetailViewModel(nav) as T
  }
}
