/*
 * Holds a billing period string and a Long duration as a BillingPeriod.
 */
package app.billing

import app.model.BillingPeriod

data class SubscriptionPeriod(
    val billingPeriod: String,
    val duration: Long
) : BillingPeriod() {
    override fun toString(): String = "Year(billingPeriod=$billingPeriod, duration=$duration)"
}
