/*
 * Gson-mapped top-up product settings: a transaction flag, a discount display code, optional
 * linking detail and a product list, defaulting to false, 0 or null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenTopUpProductConfig(
    @SerializedName("hasTransactionRecords")
    var hasTransactionRecords: Boolean = false,
    @SerializedName("discountDisplayType")
    var discountDisplayType: Int = 0,
    @SerializedName("linkingDetail")
    var linkingDetail: LantaRenTopUpLinking? = null,
    @SerializedName("list")
    var list: List<LantaRenProductDetail>? = null
)
