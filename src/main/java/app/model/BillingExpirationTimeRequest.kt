/*
 * Request body for a membership expiration lookup; the private primary constructor leaves the
 * token-only constructor as the public way to build one.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 会员到期时间申请参数
 * @property packageName String
 * @property purchaseToken String
 */
data class BillingExpirationTimeRequest private constructor(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
) {
    /**
     * Supplies the fixed package name so callers pass only the purchase token.
     */
    constructor(purchaseToken: String) : this("com.example.app", purchaseToken)
}
