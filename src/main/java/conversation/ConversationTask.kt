package conversation

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A chat request the request runner hands the API to; kind 16 reads the messages' badge count. */
class ConversationTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).getBadgeCount() }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
