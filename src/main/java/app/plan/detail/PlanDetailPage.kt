package app.plan.detail

import amen.blessed.app.base.models.PlanSession
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.player.control.PlayerStateHolder
import app.player.plan.PlanPlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import prefetch.PlanPrefetcher

/** The plan detail page's work: loading the plan and the session that plays. */
@Suppress("UNCHECKED_CAST")
object PlanDetailPage {

  /** Loads the navigation's plan; the request's data handler turns it into the page content. */
  @JvmStatic
  fun load(viewModel: PlanDetailViewModel) {
    if (viewModel.isLoading) return
    viewModel.isLoading = true
    viewModel.viewModelScope.launch {
      try {
        val planId = viewModel.startTime
        // A plan the categories list prefetched shows at once; the request below refreshes it.
        val prefetched = PlanPrefetcher.cached(planId)
        if (viewModel.uiState !is PlanDetailContent) {
          viewModel.uiState = if (prefetched == null) PlanLoadingState else PlanDetailContent(
            PlanDetailViewModel.isPlaybackAllowed(), prefetched, false, viewModel::onPlanDescriptionExpand,
            viewModel::onClickPlayBtn, viewModel::getActivePlanSession, viewModel.playbackState,
          )
        }
        val block: suspend (Any?) -> Any? = { api -> (api as ApiService).getPlanById(planId) }
        val state = suspendCancellableCoroutine<Any?> { continuation ->
          viewModel.scope.request(block as Function2<Any?, Continuation<Any?>, Any?>, PlanPageRetryCallback(continuation, viewModel, 1))
        }
        viewModel.uiState = state as ColorStop
      } finally {
        viewModel.isLoading = false
      }
    }
  }

  /** The session of this page's plan that the player holds, or null. */
  @JvmStatic
  fun activeSession(viewModel: PlanDetailViewModel): PlanSession? {
    val plan = PlanPlayerViewModel.currentPlan ?: return null
    if (plan.id != viewModel.startTime || !PlayerStateHolder.planVisible.value) return null
    val mediaId = PlayerStateHolder.uiState.mediaId.value as? String ?: return null
    return plan.sessionList?.firstOrNull { it.id.toString() == mediaId }
  }
}
