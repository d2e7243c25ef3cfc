package events

import app.api.ApiService
import kotlin.coroutines.Continuation

/** A request block of the live page's runner; kind 13 asks the server for its placeholder topics. */
@Suppress("ClassName")
class topUpRetentionEventBus(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(service: Any?): Any? = (service as ApiService).getPlaceholderTopics()
}
