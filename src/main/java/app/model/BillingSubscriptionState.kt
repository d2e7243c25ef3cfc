/*
 * Snapshot of product ownership and purchase flags for remove-ads, premium, and the newcomer and
 * retain offer premium products. It also holds the product id and token of the latest purchase.
 * Every field maps to a JSON key equal to its name, and equality compares all eight values.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Owned and purchased flags are stored independently of each other, so the constructor accepts any
 * combination of them.
 */
class BillingSubscriptionState(
    @field:SerializedName("ownTheRemoveAdsProduct")
    val ownTheRemoveAdsProduct:Boolean,
    @field:SerializedName("purchasedTheRemoveAdsProduct")
    val purchasedTheRemoveAdsProduct:Boolean,
	@field:SerializedName("ownThePremiumProduct")
	val ownThePremiumProduct:Boolean,
	@field:SerializedName("purchasedThePremiumProduct")
	val purchasedThePremiumProduct:Boolean,
	@field:SerializedName("purchasedTheNewcomerOfferPremiumProduct")
	val purchasedTheNewcomerOfferPremiumProduct:Boolean,
	@field:SerializedName("purchasedTheRetainOfferPremiumProduct")
	val purchasedTheRetainOfferPremiumProduct:Boolean,
	@field:SerializedName("latestPurchaseProductId")
	val latestPurchaseProductId:String?,
	@field:SerializedName("latestPurchaseToken")
	val latestPurchaseToken:String?,
){
	// Nothing owned or bought: the state before the first purchase sync.
	constructor() : this(false, false, false, false, false, false, null, null)

	/**
	 * Looks only at the two own flags. A state with every purchased flag true but both own flags
	 * false yields false, while ownThePremiumProduct true on its own gives true.
	 */
	val hasAnyOwnedProduct:Boolean get() = ownTheRemoveAdsProduct || ownThePremiumProduct
	
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingSubscriptionState) return false

        if (ownTheRemoveAdsProduct != other.ownTheRemoveAdsProduct) return false
        if (purchasedTheRemoveAdsProduct != other.purchasedTheRemoveAdsProduct) return false
        if (ownThePremiumProduct != other.ownThePremiumProduct) return false
        if (purchasedThePremiumProduct != other.purchasedThePremiumProduct) return false
        if (purchasedTheNewcomerOfferPremiumProduct != other.purchasedTheNewcomerOfferPremiumProduct) return false
        if (purchasedTheRetainOfferPremiumProduct != other.purchasedTheRetainOfferPremiumProduct) return false
        if (latestPurchaseProductId != other.latestPurchaseProductId) return false
        if (latestPurchaseToken != other.latestPurchaseToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Each Boolean adds 1231 when true or 1237 when false, so the no-argument state hashes
        // from six 1237 steps followed by two null strings that each add 0.
        var result = ownTheRemoveAdsProduct.hashCode()
        result = 31 * result + purchasedTheRemoveAdsProduct.hashCode()
        result = 31 * result + ownThePremiumProduct.hashCode()
        result = 31 * result + purchasedThePremiumProduct.hashCode()
        result = 31 * result + purchasedTheNewcomerOfferPremiumProduct.hashCode()
        result = 31 * result + purchasedTheRetainOfferPremiumProduct.hashCode()
        // A null id or token contributes 0, the same as an empty string, while equals still
        // distinguishes null from empty.
        result = 31 * result + (latestPurchaseProductId?.hashCode() ?: 0)
        result = 31 * result + (latestPurchaseToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BillingSubscriptionState(ownTheRemoveAdsProduct=$ownTheRemoveAdsProduct, purchasedTheRemoveAdsProduct=$purchasedTheRemoveAdsProduct, ownThePremiumProduct=$ownThePremiumProduct, purchasedThePremiumProduct=$purchasedThePremiumProduct, purchasedTheNewcomerOfferPremiumProduct=$purchasedTheNewcomerOfferPremiumProduct, purchasedTheRetainOfferPremiumProduct=$purchasedTheRetainOfferPremiumProduct, latestPurchaseProductId=$latestPurchaseProductId, latestPurchaseToken=$latestPurchaseToken)"
    }
}
