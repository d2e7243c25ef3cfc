package app.plan.detail

import amen.blessed.app.base.router.PlanCategoriesNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.blessed.lambdas.PlaybackCoroutine
import app.service.PlanService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlanCategoriesViewModel(val navigation: PlanCategoriesNavigation) : BaseViewModel() {
  val planService = DependencyResolver(PlanService::class.java).get()
  val playerState = PLAYER_STATE
  val planState = mutableStateOf(PlanState.Idle)
  var loadJob: Job? = null

  init {
    // Loading starts as soon as the view model is created.
    refresh()
  }

  // Starts a new load unless the previous one is still running.
  fun refresh() {
    // A null or completed job lets a new load start. A running job makes this a no-op, so loads
    // never overlap.
    if (loadJob?.isCompleted == false) return
    loadJob = this.viewModelScope.launch(block = PlaybackCoroutine(this, null, 15))
  }
}
