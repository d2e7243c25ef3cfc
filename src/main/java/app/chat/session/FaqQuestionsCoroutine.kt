package app.chat.session

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live page's question load, launched by FaqViewModel in its scope: asks the server for its
 * placeholder topics through the page's request runner; [ShuffleSuspendLambda] shows them, or three
 * built-in questions when there are none.
 */
class FaqQuestionsCoroutine(
    private val owner: FaqViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val block: suspend (Any?) -> Any? = { service -> (service as ApiService).getPlaceholderTopics() }
        owner.api.request(block as Function2<Any?, Continuation<Any?>, Any?>) { request ->
            request.onSuccess = ShuffleSuspendLambda(owner, null)
        }
    }
}
