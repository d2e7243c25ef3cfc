package app.premium

import app.billing.BillingOffer
import com.android.billingclient.api.ProductDetails

/**
 * The texts of a discounted retention offer: the offer's monthly price, its plan and offer lines,
 * the compared product's price and what the discount leaves to pay, with the offer's picture and
 * button text.
 */
data class PriceDetails(
    val productDetails: ProductDetails,
    val offer: BillingOffer,
    val formattedPrice: String,
    val planPrice: String,
    val compareProductPrice: String,
    val finalPrice: String,
    val planOffer: String,
    val picUrl: String,
    val buttonText: String,
)
