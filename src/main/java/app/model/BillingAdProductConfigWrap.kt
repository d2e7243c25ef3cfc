package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 配置广告商品
 * @property iapConfigurationV2 BillingAdProductConfig?
 */
data class BillingAdProductConfigWrap(
    @SerializedName("iapConfigurationV2")
     var iapConfigurationV2: BillingAdProductConfig? = null,
)
