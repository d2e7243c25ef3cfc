package app.plan.detail

/**
 * State of the premium plan detail page: [PlanLoadingState] while the plan loads, then the plan
 * ([PlanDetailContent]) or a failure that can be retried ([PlanErrorState]).
 */
abstract class PlanDetailUiState

/** The plan is loading. */
object PlanLoadingState : PlanDetailUiState()
