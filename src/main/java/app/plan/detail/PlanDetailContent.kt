/*
 * Loaded plan detail state: the plan, whether it is paid and whether its description is expanded,
 * plus callbacks to expand it, play a session and find the active one, and the player widget.
 */
package app.plan.detail

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

data class PlanDetailContent(
  val currentPaid: Boolean,
  val detail: Plan,
  val planDescriptionExpand: Boolean,
  val onPlanDescriptionExpand: (Boolean) -> Unit,
  val onClickPlayBtn: (Plan, PlanSession) -> Unit,
  val getActivePlanSession: () -> PlanSession?,
  val playerWidget: Function3<Modifier, Composer, Int, Unit>,
) : PlanDetailUiState() {
  /**
   * Prints every property, the function values included, under the label Detail.
   */
  override fun toString(): String =
    "Detail(currentPaid=$currentPaid, detail=$detail, planDescriptionExpand=$planDescriptionExpand" +
      ", onPlanDescriptionExpand=$onPlanDescriptionExpand, onClickPlayBtn=$onClickPlayBtn" +
      ", getActivePlanSession=$getActivePlanSession, playerWidget=$playerWidget)"
}
