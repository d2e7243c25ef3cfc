/*
 * Opens the store's purchase screen for one product and returns the store's BillingResult for that
 * launch. It first refreshes products through BillingManager. It then wraps the product details in
 * a one-item parameter list, adds the account and profile ids, and passes these with the activity
 * to the manager's billingClient.
 */
package app.balance

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

class LaunchBillingFlow(private val viewModel: BillingManager,
                        private val productDetails: ProductDetails,
                        private val obfuscatedAccountId: String,
                        private val obfuscatedProfileId: String,
                        private val activity: Activity
) {

    suspend operator fun invoke() : BillingResult = viewModel.run {
        BillingManager.refreshProducts(this)
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()

        val flowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(obfuscatedAccountId)
            .setObfuscatedProfileId(obfuscatedProfileId)
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        // Only the launch is reported here; the result carries no purchase.
        return@run billingClient.launchBillingFlow(activity, flowParams)
    }
}
