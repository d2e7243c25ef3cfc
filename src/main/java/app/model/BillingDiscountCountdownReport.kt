package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Wraps the inner config under the discountCountdownConfig key, which is required.
 */
data class BillingDiscountCountdownReport(
    @JsonField("discountCountdownConfig") val discountCountdownConfig: BillingDiscountCountdownInnerReport
)
