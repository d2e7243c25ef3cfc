/*
 * Gson model wrapping one BillingDiscountCountdownInnerReport under key discountCountdownConfig.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BillingDiscountCountdownReport(
    @SerializedName("discountCountdownConfig") val discountCountdownConfig: BillingDiscountCountdownInnerReport
)
