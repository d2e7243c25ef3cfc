package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.withContext

/**
 * 在协程调度器上为给定商品与优惠发起结算流程，返回 [BillingClient.launchBillingFlow] 的结果。
 */
abstract class PurchaseLauncher {
    /**
     * Launches a flow for exactly one product with the given offer; the returned result only
     * reports whether the flow started.
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        client: BillingClient,
        details: ProductDetails,
        offerToken: String,
    ): BillingResult = withContext(z9.u1d54u1d54_2.ʻ) {
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offerToken)
                        .build(),
                ),
            )
            .build()
        // Purchases made in this flow arrive later through PurchasesUpdatedListener, not in this
        // return value.
        client.launchBillingFlow(activity, params)
    }

    /** The app's billing connection ([BillingService]) as the startup tasks use it. */
    companion object {
        val billingClient: BillingClient get() = BillingService.billingClient

        /** Stores what the store says the user owns. */
        suspend fun syncPurchases() {
            BillingService.restorePurchases()
        }

        /** Acknowledges the purchases the user owns that are not acknowledged yet. */
        suspend fun handlePurchaseAck() {
            val order = BillingService.querySubscriptions() as PurchasedOrder? ?: return
            BillingService.handlePurchase(order)
        }
    }
}
