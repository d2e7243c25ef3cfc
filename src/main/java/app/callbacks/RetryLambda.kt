package app.callbacks

import app.plan.detail.PlanCategoriesViewModel
import app.plan.detail.PlanDetailViewModel
import app.plan.detail.PlanErrorState
import app.plan.detail.PlanFailedState
import kotlinx.coroutines.CancellableContinuation

/**
 * A plan page's cancelled load: the waiting caller resumes with the page's failed state, whose
 * retry loads again. Index 15 is the categories page, 16 the plan detail page.
 */
class RetryLambda(
  val index: Int,
  val continuation: CancellableContinuation<Any?>,
  val viewModel: Any,
) : () -> Unit {
  override fun invoke() {
    val state: Any = when (index) {
      15 -> PlanFailedState((viewModel as PlanCategoriesViewModel)::refresh)
      else -> PlanErrorState((viewModel as PlanDetailViewModel)::loadPlanDetail)
    }
    if (continuation.isActive) continuation.resumeWith(Result.success(state))
  }
}
