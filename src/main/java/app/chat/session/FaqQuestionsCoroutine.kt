package app.chat.session

import analytics.SuspendDispatchLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live page's question load, launched by FaqViewModel in its scope: runs SuspendDispatchLambda's
 * selector 1, which asks the server for its placeholder topics through the page's request runner, its callbacks set by [LiveInitLambda] case 0:
 * [ShuffleSuspendLambda] shows them, or three built-in questions when there are none or the request fails.
 */
class FaqQuestionsCoroutine(
    private val owner: FaqViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The first commit's form of this load: SuspendDispatchLambda's selector 1.
        (SuspendDispatchLambda(owner, null, 1) as suspend (Any?) -> Any?).invoke(scope)
    }
}
