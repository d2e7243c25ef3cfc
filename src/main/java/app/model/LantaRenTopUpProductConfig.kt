package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class LantaRenTopUpProductConfig(
    @JsonField("hasTransactionRecords")
    var hasTransactionRecords: Boolean = false,
    @JsonField("discountDisplayType")
    var discountDisplayType: Int = 0,
    @JsonField("linkingDetail")
    var linkingDetail: LantaRenTopUpLinking? = null,
    @JsonField("list")
    var list: List<LantaRenProductDetail>? = null
)
