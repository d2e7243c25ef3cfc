package app.locator

import app.model.BillingSubscriptionState

/** The stored subscription state, as a service the pages look up (SessionProvider). */
interface ServiceLocator {
    fun getSubscriptionState(): BillingSubscriptionState
}
