package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 配置广告商品
 * @property iapConfigurationV2 BillingAdProductConfig?
 */
data class BillingAdProductConfigWrap(
    @u2bd_2("iapConfigurationV2")
     var iapConfigurationV2: BillingAdProductConfig? = null,
)
