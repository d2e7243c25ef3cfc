/*
 * Loaded categories page state: the tags, the tag-and-plans packs, the player widget and a click
 * callback that takes a tag and a plan.
 */
package app.plan.detail

import androidx.compose.runtime.Composer
import amen.blessed.app.base.models.Plan
import androidx.compose.ui.Modifier

data class PlanDetailListState(
  val tagList: ArrayList<String>,
  val planCategoriesList: ArrayList<PlanCategoriesPack>,
  val playerWidget: Function3<Modifier, Composer, Int, Unit>,
  val onClickPlan: (String, Plan) -> Unit,
) : PlanCategoriesUiState() {
  /**
   * Uses the label Detail, as PlanDetailContent does.
   */
  override fun toString(): String =
    "Detail(tagList=$tagList, planCategoriesList=$planCategoriesList, playerWidget=$playerWidget, onClickPlan=$onClickPlan)"
}
