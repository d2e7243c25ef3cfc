package cards

import amen.blessed.app.base.models.Plan
import app.plan.detail.PlanCategoriesPack

/**
 * Click of a plan card on a categories page: hands the page's tag and the plan to the page's plan
 * click handler.
 */
class PlanCardClickHandler(
  val onClickPlan: (Any?, Any?) -> Any?,
  val packs: List<*>,
  val pageIndex: Int,
  val plan: Plan,
  val kind: Int,
) : () -> Unit {
  override fun invoke() {
    onClickPlan((packs[pageIndex] as PlanCategoriesPack).tag, plan)
  }
}
