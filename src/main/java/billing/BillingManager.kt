package billing

import app.billing.BillingService

/**
 * The billing service, looked up through DependencyResolver (the service table names
 * billingimpl.BillingManagerImpl).
 */
interface BillingManager {
    /** Whether the user owns the premium product. */
    fun isPremium(): Boolean

    companion object {
        /** The time (elapsed realtime) of each stored subscription state change. */
        val purchaseUpdates = kotlinx.coroutines.flow.MutableSharedFlow<Long>(extraBufferCapacity = 1)

        /** The store's details of the products [products] names (their ids), from the billing connection. */
        @Suppress("UNCHECKED_CAST")
        suspend fun queryProductDetails(products: Set<*>) = BillingService.loadProducts(products as Set<String>)
    }
}
