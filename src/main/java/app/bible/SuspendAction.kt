/*
 * Looks up one subscription product by its id: the cached details when present, otherwise a query
 * of only that id, whose first result is returned.
 */
package app.bible

import app.billing.BillingRepository
import app.billing.BillingSubsProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** BillingRepository.loadProduct's block (case 10): one subscription product, cached or queried. */
class SuspendAction(
    private val repository: BillingRepository,
    private val productId: String,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> BillingSubsProduct? {
    /**
     * A null or empty query result gives null.
     */
    override suspend fun invoke(scope: CoroutineScope): BillingSubsProduct? =
        BillingRepository.getProductDetails(productId)
            ?: repository.loadProducts(setOf(productId))?.firstOrNull()
}
