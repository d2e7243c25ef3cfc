package request

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request of one page ([pageNo]) of the user's prayers; the request runner hands in the API.
 * [flags] and the completion are the runner's.
 */
class PrayerListRequest(
    private val pageNo: Int,
    private val flags: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).getPrayerList(pageNo) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
