package app.plan.detail

import amen.blessed.app.base.models.PlanSession
import app.player.control.PlayerStateHolder
import app.player.plan.PlanPlayerViewModel

/** The plan detail page's work: the session that plays. */
object PlanDetailPage {

  /** The session of this page's plan that the player holds, or null. */
  @JvmStatic
  fun activeSession(viewModel: PlanDetailViewModel): PlanSession? {
    val plan = PlanPlayerViewModel.currentPlan ?: return null
    if (plan.id != viewModel.startTime || !PlayerStateHolder.planVisible.value) return null
    val mediaId = PlayerStateHolder.uiState.mediaId.value as? String ?: return null
    return plan.sessionList?.firstOrNull { it.id.toString() == mediaId }
  }
}
