/*
 * Packages a one-time product lookup as a suspend block over a coroutine scope, passing the stored
 * repository, client and ids to queryProducts.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** BillingRepository.refreshProducts's block: the one-time products of [ids], or null on failure. */
class ProductRefreshTask(
    private val repository: BillingRepository,
    private val client: BillingClient,
    private val ids: Set<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<BillingInAppProduct>? {
    /**
     * The scope argument is ignored; the query uses only the fields given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): List<BillingInAppProduct>? =
        queryProducts(repository, client, ids)
}
