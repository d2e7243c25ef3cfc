/*
 * Holds one purchase record. It combines store fields such as order id, token, time, state,
 * quantity and the renewal and acknowledgement flags with a device id and two country codes, each
 * under a JSON key equal to its name. Lists of these records sit inside
 * BillingPurchasedOrderCache, whose comparison relies on the equality defined here over all twelve
 * fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BillingPurchasedResult(
	@field:SerializedName("localeCountryCode")
	val localeCountryCode:String,

	@field:SerializedName("simCountryCode")
	val simCountryCode:String,

	@field:SerializedName("deviceId")
	val deviceId:String,

	@field:SerializedName("productId")
	val productId:String,

	@field:SerializedName("orderId")
	val orderId:String,

	@field:SerializedName("packageName")
	val packageName:String,

	@field:SerializedName("purchaseTime")
	val purchaseTime:Long,

	@field:SerializedName("purchaseState")
	val purchaseState:Int,

	@field:SerializedName("purchaseToken")
	val purchaseToken:String,

	@field:SerializedName("quantity")
	val quantity:Int,

	@field:SerializedName("autoRenewing")
	val autoRenewing:Boolean,

	@field:SerializedName("acknowledged")
	val acknowledged:Boolean
){
	/**
	 * Checks run in declaration order and stop at the first mismatch, so two records that differ
	 * only in acknowledged or autoRenewing still count as different.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BillingPurchasedResult) return false

		if (localeCountryCode != other.localeCountryCode) return false
		if (simCountryCode != other.simCountryCode) return false
		if (deviceId != other.deviceId) return false
		if (productId != other.productId) return false
		if (orderId != other.orderId) return false
		if (packageName != other.packageName) return false
		if (purchaseTime != other.purchaseTime) return false
		if (purchaseState != other.purchaseState) return false
		if (purchaseToken != other.purchaseToken) return false
		if (quantity != other.quantity) return false
		if (autoRenewing != other.autoRenewing) return false
		if (acknowledged != other.acknowledged) return false

		return true
	}

	override fun hashCode(): Int {
		var result = localeCountryCode.hashCode()
		result = 31 * result + simCountryCode.hashCode()
		result = 31 * result + deviceId.hashCode()
		result = 31 * result + productId.hashCode()
		result = 31 * result + orderId.hashCode()
		result = 31 * result + packageName.hashCode()
		// Long.hashCode XORs the high 32 bits into the low 32 bits, so a purchaseTime below 2^32
		// contributes just its low 32 bits as an Int.
		result = 31 * result + purchaseTime.hashCode()
		result = 31 * result + purchaseState.hashCode()
		result = 31 * result + purchaseToken.hashCode()
		result = 31 * result + quantity.hashCode()
		// Booleans contribute 1231 for true and 1237 for false, so each flag still shifts the
		// hash.
		result = 31 * result + autoRenewing.hashCode()
		result = 31 * result + acknowledged.hashCode()
		return result
	}

	override fun toString(): String {
		return "BillingPurchasedResult(localeCountryCode=$localeCountryCode, simCountryCode=$simCountryCode, deviceId=$deviceId, productId=$productId, orderId=$orderId, packageName=$packageName, purchaseTime=$purchaseTime, purchaseState=$purchaseState, purchaseToken=$purchaseToken, quantity=$quantity, autoRenewing=$autoRenewing, acknowledged=$acknowledged)"
	}
}
