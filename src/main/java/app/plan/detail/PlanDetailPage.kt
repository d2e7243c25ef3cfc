package app.plan.detail

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import amen.blessed.app.player.internal.logic.PlanPlayerParameter
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.ApiService
import app.model.ReportUsePlan
import app.player.control.PlayerStateHolder
import app.player.plan.PlanPlayerViewModel
import app.session.IoCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.NavigationBuilder
import prefetch.PlanPrefetcher

/** The plan detail page's work: loading the plan and playing its sessions. */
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

  /**
   * Play was tapped for [session] (null: the plan from its first session). Premium users who are
   * signed in get the player when the plan has a playable session; everyone else is sent to the
   * premium page. The first play also records the plan as joined.
   */
  @JvmStatic
  fun onClickPlayBtn(viewModel: PlanDetailViewModel, plan: Plan, session: PlanSession?) {
    if (PlanDetailViewModel.isPlaybackAllowed()) {
      if (IoCoroutineContext.isReady()) {
        val playable = plan.sessionList?.mapNotNull { item -> item.audioUrl?.takeIf { it.isNotBlank() } }
        if (!playable.isNullOrEmpty()) {
          val navigation = MediaPlayerPageNavigation(MediaPlayerAction.PlanPlayer(PlanPlayerParameter(plan, session?.id)))
          NavigationBuilder.of("MediaPlayerPage").push(MediaPlayerPageNavigation::class.java.name, navigation).commit()
        }
      }
    } else {
      val navigation = BillingPremiumPageNavigation(PageRoute.PremiumPlanPage)
      NavigationBuilder.of("BillingPremiumPage").push(BillingPremiumPageNavigation::class.java.name, navigation).commit()
    }
    if (session == null) {
      AnalyticsEvents.trackElementClick(PageRoute.PremiumPlanPage, "play_session")
    } else {
      AnalyticsEvents.trackElementClick(PageRoute.PremiumPlanPage, null, "plan_session", session.id.toString())
    }
    if (!viewModel.flag) {
      viewModel.flag = true
      val block: suspend (Any?) -> Any? = { api -> (api as ApiService).addUserPlan(ReportUsePlan(plan.id)) }
      viewModel.scope.request(block as Function2<Any?, Continuation<Any?>, Any?>) {}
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
