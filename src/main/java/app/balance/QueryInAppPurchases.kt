/*
 * Lists the user's one-time (INAPP) purchases after refreshing products through BillingManager. It
 * returns null both when the client isn't ready and when the store answers with a non-OK code, so
 * callers can't tell these apart.
 */
package app.balance

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

class QueryInAppPurchases(private val viewModel: BillingManager) {
    suspend operator fun invoke() = viewModel.run {
        BillingManager.refreshProducts(this)
        // Checked after refreshProducts, so the query is skipped when the client is still not
        // ready after it.
        if (!billingClient.isReady) {
            return@run null
        }
        val pp = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.INAPP)
            .build()
        val queryPurchasesResult: PurchasesResult = billingClient.queryPurchasesAsync(pp)
        return@run if (queryPurchasesResult.billingResult.responseCode == BillingResponseCode.OK) {
            return@run queryPurchasesResult.purchasesList
        } else {
            null
        }
    }
}
