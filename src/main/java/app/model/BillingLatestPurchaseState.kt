package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 最新一份未过期的凭证
 * @property purchaseToken String
 * @property offerType String?
 * @property expirationTime Long
 */
data class BillingLatestPurchaseState(
    @SerializedName("purchaseToken")
    val purchaseToken: String,

    @SerializedName("offerType")
    val offerType: String?,

    @SerializedName("expirationTime")
    val expirationTime: Long,
)
