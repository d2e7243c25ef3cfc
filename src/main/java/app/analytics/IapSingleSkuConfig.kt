package app.analytics

import app.billing.BillingService
import app.launch.AppCoroutineScope
import kotlinx.coroutines.launch

/** The store's details of single products, fetched ahead in the app's scope (the billing connection keeps them). */
object IapSingleSkuConfig {
    fun fetchProductDetails(productIds: Set<String>) {
        AppCoroutineScope.scope.launch { runCatching { BillingService.loadProducts(productIds) } }
    }
}
