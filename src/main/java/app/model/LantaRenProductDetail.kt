package app.model

import com.google.gson.annotations.SerializedName

/**
 * 商品详情
 *
 */
data class LantaRenProductDetail(
    /**
     * ID
     */
    @SerializedName("id") val id: Long,
    /**
     * 商品 ID
     */
    @SerializedName("productId") val productId: String?,
    /**
     * 金额
     */
    @SerializedName("currencyAmount") val currencyAmount: Double,
    /**
     * 首充优惠金额
     */
    @SerializedName("firstChargeDiscountAmount") val firstChargeDiscountAmount: Double
)
