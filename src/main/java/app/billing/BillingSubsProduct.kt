package app.billing

import com.android.billingclient.api.ProductDetails

data class BillingSubsProduct(
    val detail: ProductDetails,
    val offerList: List<ProductDetails.SubscriptionOfferDetails>,
) {
    /**
     * Always read from detail, so it cannot drift from it.
     */
    val productId: String get() = detail.productId
}
