package request

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Asks the server to reissue gold coins owed to the user (coin supply), as a block the api runner
 * runs with the ApiService; [retries] failed tries are repeated every [intervalSeconds] seconds
 * (the server decides when [callbackTag] is null).
 */
class GoldCoinReissueRequest(
    val retries: Int,
    val intervalSeconds: Int,
    val callbackTag: String?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (api as ApiService).getCoinSupply() }.startCoroutineUninterceptedOrReturn(continuation)
}
