package app.premium

import app.billing.BillingOffer
import java.math.BigDecimal
import java.math.RoundingMode
import subscription.MonthSubsPlan
import subscription.ThreeMonthSubsPlan
import subscription.WeekSubsPlan
import subscription.YearSubsPlan

/** Price texts of the premium offers. */
object PremiumPurchasesLogic {
    /**
     * The offer's selling price spread over one month, written like the store's own price:
     * "$59.99" a year gives "$5.00", "$2.99" a week gives "$12.96".
     */
    @JvmStatic
    fun formatPrice(offer: BillingOffer): String {
        val price = offer.sellingPrice
        val amount = BigDecimal.valueOf(price.priceAmountMicros, 6)
        val monthly = when (offer.subsPeriod) {
            WeekSubsPlan -> amount.multiply(BigDecimal(52)).divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
            MonthSubsPlan -> amount.setScale(2, RoundingMode.HALF_UP)
            ThreeMonthSubsPlan -> amount.divide(BigDecimal(3), 2, RoundingMode.HALF_UP)
            YearSubsPlan -> amount.divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
        }
        // Keep the store's currency text around the digits ("US$", "€", "1,99 €" stays "x €").
        if (price.formattedPriceDigit.isEmpty()) return monthly.toPlainString()
        return price.formattedPrice.replace(price.formattedPriceDigit, monthly.toPlainString())
    }
}
