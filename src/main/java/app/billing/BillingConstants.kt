package app.billing

/** The billing module's constants holder, as the compiled code touches it before reading the product cache. */
object BillingConstants
