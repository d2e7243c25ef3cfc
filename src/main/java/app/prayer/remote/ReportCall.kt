package app.prayer.remote

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request of the prayer summaries' count and whether a new one is there (PrayerSummaryState);
 * the request runner hands in the API. [flags], [id] and the completion are the compiled lambda's.
 */
class ReportCall(
    private val flags: Int,
    private val id: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).createPrayerSummary() }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
