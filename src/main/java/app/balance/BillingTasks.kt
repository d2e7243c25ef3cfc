package app.balance

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope

/* The blocks BillingManager runs on the main thread. */

/** Queries the store's details of the product ids. */
class ConsumePurchasesBlock(
    private val manager: BillingManager,
    private val productIds: Set<String>,
) : suspend (CoroutineScope) -> List<ProductDetails>? {
    override suspend fun invoke(scope: CoroutineScope): List<ProductDetails>? =
        QueryProductDetailsTask(manager, productIds)()
}

/** Opens the store's purchase screen for the product; the user id and the server item go along. */
class LaunchPurchaseFlowBlock(
    private val manager: BillingManager,
    private val productDetails: ProductDetails,
    private val accountId: String,
    private val profileId: String?,
    private val activity: Activity,
) : suspend (CoroutineScope) -> BillingResult {
    override suspend fun invoke(scope: CoroutineScope): BillingResult =
        LaunchBillingFlow(manager, productDetails, accountId, profileId.orEmpty(), activity)()
}

/** Ends the store connection ([enabled] false) or makes sure it is up ([enabled] true). */
class BillingSwitchTask(
    private val manager: BillingManager,
    private val enabled: Boolean,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) BillingManager.refreshProducts(manager) else manager.billingClient.endConnection()
    }
}
