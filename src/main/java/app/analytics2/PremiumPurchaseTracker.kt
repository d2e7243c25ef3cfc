/*
 * Writes the fields for a premium purchase into a JSONObject. It carries the same offer fields as
 * the offer screen plus a Long duration.
 */
package app.analytics2

import org.json.JSONObject

class PremiumPurchaseTracker(
	val source: String,
	val preOffer: String?,
	val closeDelay: Int?,
	val isOffer: Boolean,
	val pageStyle: String?,
	val skuList: List<*>?,
	val duration: Long,
	val isCountdown: Boolean,
) : (JSONObject) -> Unit {

	private val action: JSONObject.() -> Unit

	init {
		action = {
			putOptionalString("source", source)
			putOptionalString("purchase_type", "premium")
			putOptionalString("pre_offer", preOffer)
			putOptionalNumber("close_delay", closeDelay)
			putOptionalBoolean("is_offer", isOffer)
			putOptionalString("page_style", pageStyle)
			putOptionalStringArray("sku_list", skuList)
			putOptionalNumber("duration", duration)
			putOptionalBoolean("is_countdown", isCountdown)
		}
	}

	override fun invoke(p1: JSONObject) {
		action.invoke(p1)
	}
}
