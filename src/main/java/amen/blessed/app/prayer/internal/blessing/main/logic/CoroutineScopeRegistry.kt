package amen.blessed.app.prayer.internal.blessing.main.logic

import app.billing.BillingRepository
import app.billing.BillingSubsProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BillingRepository.loadProducts's block (case 11): the subscription products of [productIds],
 * queried from the store for the ids not cached yet and kept in BillingRepository.productCache.
 * Null when the store could not be asked.
 */
class CoroutineScopeRegistry(
    private val productIds: Set<String>,
    private val repository: BillingRepository,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> List<BillingSubsProduct>? {
    override suspend fun invoke(scope: CoroutineScope): List<BillingSubsProduct>? {
        val missing = productIds.filter { BillingRepository.productCache[it] == null }.toSet()
        if (missing.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val loaded = BillingRepository.queryProductDetails(repository, missing) as List<BillingSubsProduct>?
                ?: return null
            for (product in loaded) BillingRepository.productCache[product.productId] = product
        }
        return productIds.mapNotNull { BillingRepository.productCache[it] }
    }
}
