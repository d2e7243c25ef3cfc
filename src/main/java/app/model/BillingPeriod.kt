package app.model

/**
 * A billing period of a subscription offer, parsed from its ISO-8601 form ("P1W", "P1M", "P1Y",
 * "P3D"): each subclass is one unit (day, week, month, year) with its billingPeriod and duration.
 */
abstract class BillingPeriod
