/*
 * Holds one product price as a currency code, an amount in micros and four preformatted strings.
 */
package app.billing

data class ProductPrice (

    val priceCurrencyCode: String,

    val priceAmountMicros: Long,

    val formattedPrice: String,

    val formattedPriceCurrencyCode: String,

    val formattedPriceDigit: String,

    val formattedPriceSimple: String

)
