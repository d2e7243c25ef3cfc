package app.balance

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request for the top-up products and the user's coin balance ([priceTier]: the prepay price
 * list), in the form the api runner takes: a block run with the ApiService.
 */
class ProductListRequest(val priceTier: Boolean) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (api as ApiService).getChargeConfigs(priceTier) }.startCoroutineUninterceptedOrReturn(continuation)
}
