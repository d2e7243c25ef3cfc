/*
 * Pricing period holding a period string and a duration, whose toString prints it under the label
 * Day.
 */
package app.billing

import app.model.BillingPeriod as PricingPeriod

data class BillingDay (

    val billingPeriod: String,

    val duration: Long

) : PricingPeriod() {

    override fun toString(): String = "Day(billingPeriod=$billingPeriod, duration=$duration)"
}
