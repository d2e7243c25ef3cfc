package app.analytics2

import app.ui2.JsonPutUtils
import org.json.JSONObject

/**
 * The properties of a coin top-up click event ("TopUpClick"): where the page was opened from,
 * whether offers were shown, the product and its offer, the page's style, what was tapped
 * ([element], or "fail" when the purchase could not start) and the store price.
 */
class PurchaseEventTracker(
    val source: PageRoute,
    val isOffer: Boolean,
    val offerType: String,
    val coins: Double,
    val pageStyle: String,
    val productId: String,
    val element: String,
    val currency: String,
    val priceMicros: Long,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        JsonPutUtils.putJsonValue(json, "source", source)
        JsonPutUtils.putOptionalBoolean(json, "is_offer", isOffer)
        JsonPutUtils.putOptionalString(json, "offer_type", offerType)
        json.put("coins", coins)
        JsonPutUtils.putOptionalString(json, "page_style", pageStyle)
        JsonPutUtils.putOptionalString(json, "product_id", productId)
        JsonPutUtils.putOptionalString(json, "element", element)
        JsonPutUtils.putOptionalString(json, "currency", currency)
        json.put("price", priceMicros)
    }
}
