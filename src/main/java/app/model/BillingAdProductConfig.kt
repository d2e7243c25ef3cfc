package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field has a default, so an empty payload yields nulls and zeros.
 */
data class BillingAdProductConfig(
    @JsonField("title") var title: String? = null,
    @JsonField("remark") var remark: String? = null,
    @JsonField("productId") var productId: String? = null,
    @JsonField("basePlanId") var basePlanId: String? = null,
    @JsonField("autoPopStatus") var autoPopStatus: Int = 0,
    @JsonField("adsCloseCount") var adsCloseCount: Long = 0
)
