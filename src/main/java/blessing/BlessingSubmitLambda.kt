/*
 * A suspend block for a coroutine launch. When it runs, it passes the stored feedback input to the
 * view model's submit and waits for it.
 */
package blessing

import feed.FeedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.FeedbackInputData

/** Sends the feedback input through the view model ([FeedViewModel.submit]). */
class BlessingSubmitLambda(
    private val input: FeedbackInputData,
    private val viewModel: FeedViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submit(input)
    }
}
