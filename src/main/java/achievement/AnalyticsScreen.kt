package achievement

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request behind the prayer home navigation: whether the prayer record [recordId] still
 * exists, asked of the API the request runner hands in. [flags] and the completion are the
 * runner's and are not used here.
 */
class AnalyticsScreen(
    private val recordId: Long,
    private val flags: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).existsPrayer(recordId) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
