/*
 * Pairs subscription product details with their offers; productId reads through to the details.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class BillingSubsProduct(
    val detail: ProductDetails,
    @JvmField val offers: List<BillingOffer>,
) {
    val productId: String get() = detail.productId
}
