package app.plan.detail

import amen.blessed.app.base.router.PlanCategoriesNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.blessed.lambdas.PlaybackCoroutine
import premium.PremiumNavigator as PlanService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import amen.blessed.app.base.models.Plan
import androidx.compose.runtime.Composer
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.dispatch8.CallbackDispatcher
import app.plan.detail.PlayerHolder.PLAYER_STATE
import androidx.compose.ui.Modifier

class PlanCategoriesViewModel(val navigation: PlanCategoriesNavigation) : BaseViewModel() {
  val planService = DependencyResolver(PlanService::class.java).get()
  val playerState = PLAYER_STATE
  val planState = mutableStateOf<PlanCategoriesUiState>(PlanCategoriesIdle)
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
    loadJob = this.viewModelScope.launch(block = PlaybackCoroutine(this, 15) as suspend CoroutineScope.() -> Unit)
  }

  /** The mini player widget the page shows below its content. */
  @Suppress("UNCHECKED_CAST")
  val playbackState: Function3<Modifier, Composer, Int, Unit>
    get() = { mode, composer, changed -> playerState.invoke(mode, composer, changed) }

  /** A plan of the [tag] page was tapped: the first commit's body of the bound reference viewModel::onClickPlan. */
  fun onClickPlan(tag: String, plan: Plan) {
    CallbackDispatcher(2, this, PlanCategoriesViewModel::class.java, "onClickPlan",
      "onClickPlan(Ljava/lang/String;Lamen/blessed/app/base/models/Plan;)V", 0, 14).invoke(tag, plan)
  }

  /** The page's like icon was tapped: the click is tracked. */
  fun onLikeIconClicked() {
    AnalyticsEvents.trackElementClick(PageRoute.PremiumCategoryPage, "like")
  }
}
