package luckydraw

import app.premium.PriceDetails
import billingoffer.PurchaseTrackingInfo
import com.android.billingclient.api.ProductDetails

/** The lucky draw's prize: the discounted product and its price texts. */
class LuckyDrawProduct(val product: ProductDetails, val details: PriceDetails)

/** What the lucky draw page shows: its prize, and what a purchase of it reports. */
class LuckyDrawUiState(val offer: LuckyDrawProduct, val trackingInfo: PurchaseTrackingInfo)
