/*
 * Launches the purchase screen for one product once a decision step, run on the IO dispatcher,
 * allows it. Decisions that block the purchase become BillingResults built locally, with no UI
 * shown. Any other decision builds flow params, adding the offer token if one is given and, for an
 * update, subscription replacement params, and then hands them to launchBillingFlow with the
 * activity.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runBillingPurchaseFlow(
    payments: PurchaseLauncher,
    billingClient: BillingClient,
    productDetails: ProductDetails,
    activity: Activity,
    offerToken: String?
): BillingResult {
    return when (val decision = withContext(Dispatchers.IO) {
        determineDecision(payments, billingClient, productDetails)
    }) {
        // The UserProfileIcons decision is reported as a NETWORK_ERROR result instead of opening
        // the flow.
        BillDecision.UserProfileIcons -> {
            BillingResult
                .newBuilder()
                .setResponseCode(
                    BillingResponseCode.NETWORK_ERROR
                ).build()
        }

        // An already-owned product gets ITEM_ALREADY_OWNED, so callers can handle it the same way
        // as that store response.
        BillDecision.AlreadyOwned -> {
            BillingResult
                .newBuilder()
                .setResponseCode(
                    BillingResponseCode.ITEM_ALREADY_OWNED
                ).build()
        }

        BillDecision.Proceed,
        is AllowUpdate -> {
            val productParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)

            // A null or blank token is never passed to the builder, so an empty string from a
            // caller is ignored.
            if (!offerToken.isNullOrBlank()) {
                productParamsBuilder.setOfferToken(offerToken)
            }

            val productParams = productParamsBuilder.build()

            // Only AllowUpdate carries an old purchase token. It replaces that subscription with
            // time proration, while Proceed leaves this null and makes a plain purchase.
            val replacementParams =
                when (decision) {
                    is AllowUpdate ->
                        BillingFlowParams.SubscriptionUpdateParams
                            .newBuilder()
                            .setOldPurchaseToken(decision.oldPurchaseToken)
                            .setSubscriptionReplacementMode(
                                BillingFlowParams.SubscriptionUpdateParams
                                    .ReplacementMode.WITH_TIME_PRORATION
                            ).build()

                    else -> null
                }

            val flowParamsBuilder =
                BillingFlowParams.newBuilder()
                    .setIsOfferPersonalized(true)
                    .setProductDetailsParamsList(listOf(productParams))

            replacementParams?.let {
                flowParamsBuilder.setSubscriptionUpdateParams(it)
            }

            // The returned result only says whether the screen could be launched. The purchase
            // outcome itself arrives later through the client's purchase listener.
            billingClient.launchBillingFlow(
                activity,
                flowParamsBuilder.build()
            )
        }
    }
}
