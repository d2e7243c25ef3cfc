/*
 * Plan detail failure state, holding the action that retry runs.
 */
package app.plan.detail

data class PlanErrorState(
  val retry: () -> Unit,
) : PlanDetailUiState() {
  override fun toString(): String = "Failed(retry=$retry)"
}
