package app.plan.detail

/**
 * PlanPageRetryCallback binds retry to the view model's refreshPage.
 */
data class PlanErrorState(
  val retry: () -> Unit,
) : ColorStop() {
  override fun toString(): String = "Failed(retry=$retry)"
}
