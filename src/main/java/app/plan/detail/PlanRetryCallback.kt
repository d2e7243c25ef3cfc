/*
 * Links a plan categories load request to the suspended load. Its failure, cancel and retry hooks
 * share one continuation and view model.
 */
package app.plan.detail

import app.callbacks.RetryLambda
import app.coroutine2.RequestBuilder
import app.profile.update.SuspendTask
import kotlinx.coroutines.CancellableContinuation

// Index 0 resumes with the failed state; any other index configures the enqueued request.
class PlanRetryCallback(
  val continuation: CancellableContinuation<Any?>,
  val viewModel: PlanCategoriesViewModel,
  val index: Int,
) : (Any?) -> Unit {
  override operator fun invoke(arg: Any?) {
    when (index) {
      // Resuming with success rather than an exception makes the suspended load return the failed
      // state.
      0 -> continuation.resumeWith(Result.success(PlanFailedState(viewModel::refresh)))
      else -> {
        // The cast throws if arg is anything but a RequestBuilder.
        val request = arg as RequestBuilder
        request.onFailure = SuspendTask(continuation, viewModel, null, 16)
        request.onCancel = RetryLambda(15, continuation, viewModel)
        // A fresh instance with index 0 resumes with PlanFailedState, whose retry calls refresh.
        request.onRetry = PlanRetryCallback(continuation, viewModel, 0)
      }
    }
  }
}
