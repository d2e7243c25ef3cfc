package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 商品详情
 *
 */
data class LantaRenProductDetail(
    /**
     * ID
     */
    @u2bd_2("id") val id: Long,
    /**
     * 商品 ID
     */
    @u2bd_2("productId") val productId: String?,
    /**
     * 金额
     */
    @u2bd_2("currencyAmount") val currencyAmount: Double,
    /**
     * 首充优惠金额
     */
    @u2bd_2("firstChargeDiscountAmount") val firstChargeDiscountAmount: Double
)
