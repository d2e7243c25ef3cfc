/*
 * Fetches in-app product details for a set of ids and keeps only the products that carry a
 * one-time purchase offer. The callback query is bridged into a coroutine on the IO dispatcher.
 * Any non-OK response makes the whole call return null, while an OK response gives a list that may
 * be empty.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun queryProducts(
    payments: PurchaseLauncher,
    billingClient: BillingClient,
    ids: Set<String>
): List<BillingInAppProduct>? {
    val productsDetails =
        withContext(Dispatchers.IO) {
            // The callback resumes the continuation exactly once, with either the list or null,
            // and the elvis below turns null into an early return.
            suspendCoroutine<List<ProductDetails>?> { continuation ->
                billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            ids.map { productId ->
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .setProductId(productId)
                                    .build()
                            }
                        ).build()
                ) { resul, products ->
                    if (resul.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuation.resume(products)
                    } else {
                        continuation.resume(null)
                    }
                }
            }
        } ?: return null

    // Only products with a one-time purchase offer are kept
    val filteredList =
        productsDetails.mapNotNull {
            // Ids that came back without one-time offer details are dropped, so the result can be
            // shorter than ids.
            if (it
                    .oneTimePurchaseOfferDetails ==
                null
            ) {
                null
            } else {
                BillingInAppProduct(detail = it)
            }
        }

    return filteredList
}
