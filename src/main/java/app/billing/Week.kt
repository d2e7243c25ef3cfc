/*
 * Data class holding a billing period string and a duration as a SubscriptionPeriod.
 */
package app.billing

import app.model.BillingPeriod as SubscriptionPeriod

data class Week(
  val billingPeriod: String,
  val duration: Long,
) : SubscriptionPeriod()
