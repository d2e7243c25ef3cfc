package app.billing3

import app.launch.AppPreferences
import app.model.BillingRetainOfferRecord

/** The retain offer the billing module stored for the next start, if any. */
interface RetainOfferService {
    fun getRetainOfferRecord(): BillingRetainOfferRecord?
}

class RetainOfferServiceImpl : RetainOfferService {
    override fun getRetainOfferRecord() = AppPreferences.billingRetainOfferRecord
}
