package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Equality covers all twelve fields, so two copies of the same orderId are distinct if they differ
 * only in acknowledged or purchaseState.
 */
class BillingPurchasedResult(
	@field:u2bd_2("localeCountryCode")
	val localeCountryCode:String,

	@field:u2bd_2("simCountryCode")
	val simCountryCode:String,

	@field:u2bd_2("deviceId")
	val deviceId:String,

	@field:u2bd_2("productId")
	val productId:String,

	@field:u2bd_2("orderId")
	val orderId:String,

	@field:u2bd_2("packageName")
	val packageName:String,

	@field:u2bd_2("purchaseTime")
	val purchaseTime:Long,

	@field:u2bd_2("purchaseState")
	val purchaseState:Int,

	@field:u2bd_2("purchaseToken")
	val purchaseToken:String,

	@field:u2bd_2("quantity")
	val quantity:Int,

	@field:u2bd_2("autoRenewing")
	val autoRenewing:Boolean,

	@field:u2bd_2("acknowledged")
	val acknowledged:Boolean
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BillingPurchasedResult) return false

		if (localeCountryCode != other.localeCountryCode) return false
		if (simCountryCode != other.simCountryCode) return false
		if (deviceId != other.deviceId) return false
		if (productId != other.productId) return false
		// orderId is one field among twelve here. A list lookup by equals will not match on
		// orderId alone.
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
		// Long.hashCode folds the high and low 32 bits together, so purchase times that differ
		// only in the high bits still change the hash.
		result = 31 * result + purchaseTime.hashCode()
		result = 31 * result + purchaseState.hashCode()
		result = 31 * result + purchaseToken.hashCode()
		result = 31 * result + quantity.hashCode()
		result = 31 * result + autoRenewing.hashCode()
		result = 31 * result + acknowledged.hashCode()
		return result
	}

	override fun toString(): String {
		return "BillingPurchasedResult(localeCountryCode=$localeCountryCode, simCountryCode=$simCountryCode, deviceId=$deviceId, productId=$productId, orderId=$orderId, packageName=$packageName, purchaseTime=$purchaseTime, purchaseState=$purchaseState, purchaseToken=$purchaseToken, quantity=$quantity, autoRenewing=$autoRenewing, acknowledged=$acknowledged)"
	}
}
