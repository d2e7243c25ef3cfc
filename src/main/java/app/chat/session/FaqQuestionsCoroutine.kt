package app.chat.session

import app.api.ApiService
import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live page's question load, launched by FaqViewModel in its scope: asks the server for its
 * placeholder topics through the page's request runner, its callbacks set by [LiveInitLambda] case 0:
 * [ShuffleSuspendLambda] shows them, or three built-in questions when there are none or the request fails.
 */
class FaqQuestionsCoroutine(
    private val owner: FaqViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val block: suspend (Any?) -> Any? = { service -> (service as ApiService).getPlaceholderTopics() }
        owner.api.request(block as Function2<Any?, Continuation<Any?>, Any?>, LiveInitLambda(owner, 0) as (RequestBuilder) -> Unit)
    }
}
