/*
 * Writes the fields for a premium offer screen into a JSONObject: source, offer and countdown
 * flags, page style, SKU list, the preceding offer and the close delay.
 */
package app.analytics2

import org.json.JSONObject

class PremiumOfferTracker(
	val closeDelay: Int?,
	val source: String,
	val pageStyle: String?,
	val preOffer: String?,
	val skuList: List<*>?,
	val isOffer: Boolean,
	val isCountdown: Boolean,
) : (JSONObject) -> Unit {
	private val action: JSONObject.() -> Unit

	init {
		action = {
			putOptionalString("source", source)
			putOptionalString("purchase_type", "premium")
			putOptionalBoolean("is_offer", isOffer)
			putOptionalString("page_style", pageStyle)
			putOptionalStringArray("sku_list", skuList)
			putOptionalBoolean("is_countdown", isCountdown)
			putOptionalString("pre_offer", preOffer)
			putOptionalNumber("close_delay", closeDelay)
		}
	}

	override fun invoke(p1: JSONObject) {
		action.invoke(p1)
	}
}
