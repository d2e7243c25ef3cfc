package app.plan.detail

/**
 * State of the premium plan categories page: [PlanCategoriesIdle] until the first load ends, then
 * the loaded categories ([PlanDetailListState]) or a failure that can be retried ([PlanFailedState]).
 */
abstract class PlanCategoriesUiState

/** Nothing loaded yet. */
object PlanCategoriesIdle : PlanCategoriesUiState()
