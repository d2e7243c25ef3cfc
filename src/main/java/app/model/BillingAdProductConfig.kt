/*
 * Gson model of a billing product config: title, remark, product and base plan ids, autoPopStatus
 * and adsCloseCount, all with defaults kept for missing keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BillingAdProductConfig(
    @SerializedName("title") var title: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("basePlanId") var basePlanId: String? = null,
    @SerializedName("autoPopStatus") var autoPopStatus: Int = 0,
    @SerializedName("adsCloseCount") var adsCloseCount: Long = 0
)
