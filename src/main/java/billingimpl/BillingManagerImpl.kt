package billingimpl

import app.launch.AppPreferences
import billing.BillingManager

/** The app's billing service: premium is what the last purchase sync stored. */
class BillingManagerImpl : BillingManager {
    override fun isPremium(): Boolean = AppPreferences.billingSubscriptionState.ownThePremiumProduct
}
