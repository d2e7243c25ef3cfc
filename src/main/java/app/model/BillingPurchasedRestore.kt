/*
 * Carries the six strings of a purchase restore, each under a JSON key equal to its property name.
 * Equality compares all six fields, and the hash folds them in the same order with the factor 31,
 * so a change in any one field alters both.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BillingPurchasedRestore(
	@field:SerializedName("productId")
	val productId:String,

	@field:SerializedName("packageName")
	val packageName:String,

	@field:SerializedName("purchaseToken")
	val purchaseToken:String,

	@field:SerializedName("deviceId")
	val deviceId:String,

	@field:SerializedName("localeCountryCode")
	val localeCountryCode:String,

	@field:SerializedName("simCountryCode")
	val simCountryCode:String
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BillingPurchasedRestore) return false

		if (productId != other.productId) return false
		if (packageName != other.packageName) return false
		if (purchaseToken != other.purchaseToken) return false
		if (deviceId != other.deviceId) return false
		if (localeCountryCode != other.localeCountryCode) return false
		if (simCountryCode != other.simCountryCode) return false

		return true
	}

	/**
	 * Worked case: with productId "a" (hash 97) and all other fields empty strings (hash 0), the
	 * result is 97 multiplied by 31 five times. That passes Int.MAX_VALUE and wraps silently,
	 * which is harmless here because only agreement with equals matters.
	 */
	override fun hashCode(): Int {
		var result = productId.hashCode()
		result = 31 * result + packageName.hashCode()
		result = 31 * result + purchaseToken.hashCode()
		result = 31 * result + deviceId.hashCode()
		result = 31 * result + localeCountryCode.hashCode()
		result = 31 * result + simCountryCode.hashCode()
		return result
	}

	override fun toString(): String {
		return "BillingPurchasedRestore(productId=$productId, packageName=$packageName, purchaseToken=$purchaseToken, deviceId=$deviceId, localeCountryCode=$localeCountryCode, simCountryCode=$simCountryCode)"
	}
}
