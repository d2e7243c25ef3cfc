package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 最新一份未过期的凭证
 * @property purchaseToken String
 * @property offerType String?
 * @property expirationTime Long
 */
data class BillingLatestPurchaseState(
    @u2bd_2("purchaseToken")
    val purchaseToken: String,

    @u2bd_2("offerType")
    val offerType: String?,

    @u2bd_2("expirationTime")
    val expirationTime: Long,
)
