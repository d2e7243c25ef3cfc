package app.marker

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The request block of today's reminder data for [prayerType] and [type], run by an API scope's execute. */
class MarkerRequest(
    private val prayerType: Int,
    private val type: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? =
        (suspend { (service as ApiService).getPrayerNotifyInfo(prayerType, type) }).startCoroutineUninterceptedOrReturn(completion)
}
