/*
 * Gson-mapped top-up order whose properties are all non-null vals without defaults, so Kotlin
 * callers must supply every value.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenTopUpOrder(
    @SerializedName("priceAmountMicros")
    val priceAmountMicros: Long,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("priceCurrencyCode")
    val priceCurrencyCode: String,
    @SerializedName("formattedPrice")
    val formattedPrice: String
)
