package app.plan.detail

/** The plan detail page's first state: the plan is loading. */
object RemindDialogState {
  @JvmField
  val visible: PlanDetailUiState = PlanLoadingState
}
