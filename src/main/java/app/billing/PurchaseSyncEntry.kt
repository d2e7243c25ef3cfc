package app.billing

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase queries of BillingRepository: variant 0 the owned purchases ([PurchasedOrder]),
 * variant 1 the purchase history ([PurchasedHistory]); null when the client is not ready or the
 * subscription query failed.
 */
class PurchaseSyncEntry(
    private val variant: Int,
    private val client: BillingClient,
    completion: Continuation<*>?,
    private val repository: BillingRepository,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        PurchaseCombineCoroutine(variant, client, repository).invoke(scope)
}
