package app.requests

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The backend request of the message settings (the signed-in user's allow-strangers setting), as
 * a request block the request runner calls with its ApiService.
 */
class LoadRequest(private val arity: Int, private val caseIndex: Int, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? =
        suspend { (api as ApiService).getMessageSettings() }.startCoroutineUninterceptedOrReturn(completion)
}
