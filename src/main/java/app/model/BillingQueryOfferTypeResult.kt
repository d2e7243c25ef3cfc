/*
 * Reads a single optional "offerType" string from JSON; it stays null when the key is absent, and
 * a null value hashes to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BillingQueryOfferTypeResult {
    @field:SerializedName("offerType")
    var offerType:String? = null
        /**
         * Private setter: outside this class the value is read-only.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingQueryOfferTypeResult) return false

        if (offerType != other.offerType) return false

        return true
    }

    override fun hashCode(): Int {
        return offerType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BillingQueryOfferTypeResult(offerType=$offerType)"
    }
}
