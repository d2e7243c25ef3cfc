package praywith

import amen.blessed.app.prayer.internal.prayer.logic.PrayWithDemand
import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request that polls a guided prayer's generated content (its text and audio) by the
 * demand's id; the request runner hands in the API. [kind] and the completion are the runner's.
 */
class PrayWithResultQuery(
    private val demand: PrayWithDemand,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).getPrayerContent(demand.id) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
