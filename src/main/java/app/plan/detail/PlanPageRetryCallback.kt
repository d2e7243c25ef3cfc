/*
 * Links a plan detail load request to the suspended load. Its failure, cancel and retry hooks are
 * each built around the same continuation and view model.
 */
package app.plan.detail

import app.callbacks.RetryLambda
import app.coroutine2.RequestBuilder
import app.profile.update.SuspendTask
import kotlinx.coroutines.CancellableContinuation

// Index 0 resumes with the error state; any other index configures the enqueued request.
class PlanPageRetryCallback(
  val continuation: CancellableContinuation<Any?>,
  val viewModel: PlanDetailViewModel,
  val index: Int,
) : (Any?) -> Unit {
  override operator fun invoke(arg: Any?) {
    when (index) {
      // Resuming with success rather than an exception makes the suspended load return the error
      // state.
      0 -> continuation.resumeWith(Result.success(PlanErrorState(viewModel::loadPlanDetail)))
      else -> {
        // The cast throws if arg is anything but a RequestBuilder.
        val request = arg as RequestBuilder
        request.onFailure = SuspendTask(continuation, viewModel, null, 17)
        request.onCancel = RetryLambda(16, continuation, viewModel)
        // A fresh instance with index 0 resumes with PlanErrorState, whose retry calls
        // loadPlanDetail.
        request.onRetry = PlanPageRetryCallback(continuation, viewModel, 0)
      }
    }
  }
}
