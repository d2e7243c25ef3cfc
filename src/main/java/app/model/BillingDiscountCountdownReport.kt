package app.model

import json.JsonField

/**
 * Wraps the inner config under the discountCountdownConfig key, which is required.
 */
data class BillingDiscountCountdownReport(
    @JsonField("discountCountdownConfig") val discountCountdownConfig: BillingDiscountCountdownInnerReport
)
