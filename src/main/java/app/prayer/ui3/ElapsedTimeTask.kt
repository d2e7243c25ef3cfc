package app.prayer.ui3

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request that deletes the saved prayer [prayerId] (a prayer the user gave up after it was
 * saved); the request runner hands in the API. [flags] and the completion are the compiled lambda's.
 */
class ElapsedTimeTask(
    private val flags: Int,
    private val prayerId: Long,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { (api as ApiService).deletePrayerById(prayerId) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
