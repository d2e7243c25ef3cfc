package api

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request of the user's prayer summaries, one per period (PrayerSummaryDetail); the request
 * runner hands in the API. [flags], [id] and the completion are the compiled lambda's.
 */
class RequestBlocks(
    private val flags: Int,
    private val id: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).getPrayerSummary() }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
