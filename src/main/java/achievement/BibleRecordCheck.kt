package achievement

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request that asks the server whether the user's bible records changed after [timestamp]
 * (checkIfPullAll), run by the API request runner with its API.
 */
class BibleRecordCheck(private val timestamp: Long) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val request: suspend () -> Any? = { (api as ApiService).checkIfPullAll(timestamp) }
        return request.startCoroutineUninterceptedOrReturn(completion)
    }
}
