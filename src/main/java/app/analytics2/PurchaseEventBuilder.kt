/*
 * Fills a JSONObject with the properties of an ads-free purchase event. Because it is a
 * (JSONObject) -> Unit, it can be passed as the callback of AnalyticsEvents.trackEvent.
 */
package app.analytics2

import app.community.ui.singletonListOf
import app.ui2.putOptionalNumber
import app.ui2.putOptionalString
import app.ui2.putOptionalStringArray
import org.json.JSONObject

/**
 * purchase_type is always "ads_free", and price and duration are always written. errorCode goes
 * out wrapped in a one-item list, so 404 becomes a list holding just 404.
 */
class PurchaseEventBuilder(
    val productId: String?,  // 商品 ID
    val currency: String?,  // 货币类型
    val source: String?,  // 商品来源
    val price: Long,  // 价格
    val result: String?,  // 购买结果
    val duration: Long,  // 耗时
    val errorCode: Int?,  // 购买错误码
    val errorMessage: String?  // 购买错误描述
) : (JSONObject) -> Unit {

    // 将事件参数填充到JSON对象
    override fun invoke(jsonObject: JSONObject) {
        // 添加商品ID
        jsonObject.putOptionalString("product_id", productId)
        // 添加货币类型
        jsonObject.putOptionalString("currency", currency)
        // 添加购买类型（固定为"ads_free"）
        jsonObject.putOptionalString("purchase_type", "ads_free")
        // 添加购买来源
        jsonObject.putOptionalString("source", source)
        // 添加价格
        jsonObject.putOptionalNumber("price", price)
        // 添加购买结果
        jsonObject.putOptionalString("result", result)
        // 添加耗时
        jsonObject.putOptionalNumber("duration", duration)
        // 添加错误码（包装成列表）
        jsonObject.putOptionalStringArray(
            "error_code",
            errorCode?.let { singletonListOf(it) }
        )
        // 添加错误描述
        jsonObject.putOptionalString("error_message", errorMessage)
    }
}
