package app.billing3

import amen.blessed.app.base.router.BillingPremiumPageNavigation
import app.analytics2.PageRoute
import app.launch.AppPreferences
import navigation.NavigationBuilder

/** Whether the premium page opens at startup, and opening it. */
interface BillingPageLauncher {
    fun shouldShow(): Boolean

    fun show()
}

/**
 * The premium page opens at startup when the stored premium product configuration asks for a page
 * jump and the user does not own premium.
 */
class BillingPageLauncherImpl : BillingPageLauncher {
    override fun shouldShow(): Boolean {
        val config = AppPreferences.billingPremiumProductConfig ?: return false
        return config.premiumPageJumpPlan > 0 && !AppPreferences.billingSubscriptionState.ownThePremiumProduct
    }

    override fun show() {
        NavigationBuilder.build("BillingPremiumPage")
            .put(BillingPremiumPageNavigation::class.java.name, BillingPremiumPageNavigation(PageRoute.Other))
            .go()
    }
}
