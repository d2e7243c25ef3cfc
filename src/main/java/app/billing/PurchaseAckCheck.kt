/*
 * Acknowledges a single Play Billing purchase and returns whether it is acknowledged.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase

internal class PurchaseAckCheck(
    private val purchase: Purchase,
    private val client: BillingClient
){
    /**
     * A purchase not in the PURCHASED state gives false, and one already acknowledged gives true
     * without calling the client; otherwise the result is true only when the client is ready and
     * returns OK.
     */
    suspend fun acknowledge(): Boolean = purchase.run {
        if (purchaseState != Purchase.PurchaseState.PURCHASED) return false
        if (isAcknowledged) return true
        if (!client.isReady) return false

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        client.acknowledgePurchase(params).responseCode == BillingClient.BillingResponseCode.OK
    }
}
