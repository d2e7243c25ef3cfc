package app.billing

import app.api.ApiService
import app.api.ApiService2
import app.model.BillingPurchasedResult
import kotlin.coroutines.Continuation

/**
 * Reports a bought subscription's order to the app's backend, which records it; throws when the
 * backend does not take it, so the caller keeps the order for another try.
 */
suspend fun ApiService2.remove(order: BillingPurchasedResult): Any? {
    val block: suspend (Any?) -> Any? = { api -> (api as ApiService).reportGooglePurchase(order) }
    @Suppress("UNCHECKED_CAST")
    return execute(block as Function2<Any?, Continuation<Any?>, Any?>)
}
