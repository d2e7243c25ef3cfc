package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 会员到期时间申请参数
 * @property packageName String
 * @property purchaseToken String
 */
data class BillingExpirationTimeRequest private constructor(
    @u2bd_2("packageName")
    val packageName: String,
    @u2bd_2("purchaseToken")
    val purchaseToken: String,
) {
    /**
     * Callers supply only the token; packageName is always this fixed value.
     */
    constructor(purchaseToken: String) : this("com.example.app", purchaseToken)
}
