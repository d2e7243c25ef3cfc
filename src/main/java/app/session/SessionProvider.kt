package app.session

import app.launch.AppPreferences
import app.locator.ServiceLocator
import app.model.BillingSubscriptionState

/** The subscription state that the billing service stored from the store's purchases. */
class SessionProvider : ServiceLocator {
    override fun getSubscriptionState(): BillingSubscriptionState =
        AppPreferences.billingSubscriptionState ?: BillingSubscriptionState(false, false, false, false, false, false, null, null)
}
