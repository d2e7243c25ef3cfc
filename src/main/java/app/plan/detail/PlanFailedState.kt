/*
 * Categories page failure state, holding the action that retry runs.
 */
package app.plan.detail

data class PlanFailedState(
  val retry: () -> Unit,
) : PlanCategoriesUiState() {
  override fun toString(): String = "Failed(retry=$retry)"
}
