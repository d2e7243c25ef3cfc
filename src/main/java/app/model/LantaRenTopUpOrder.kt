package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * priceAmountMicros is the price in millionths of a currency unit: 1990000 means 1.99.
 */
data class LantaRenTopUpOrder(
    @JsonField("priceAmountMicros")
    val priceAmountMicros: Long,
    @JsonField("orderId")
    val orderId: String,
    @JsonField("packageName")
    val packageName: String,
    @JsonField("productId")
    val productId: String,
    @JsonField("purchaseToken")
    val purchaseToken: String,
    @JsonField("priceCurrencyCode")
    val priceCurrencyCode: String,
    @JsonField("formattedPrice")
    val formattedPrice: String
)
