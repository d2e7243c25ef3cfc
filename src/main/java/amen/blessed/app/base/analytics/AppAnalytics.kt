package amen.blessed.app.base.analytics

import app.launch.AppPreferences

/**
 * Values the analytics report about the user.
 */
object AppAnalytics {
    /** Whether the user owns the premium product, as the last purchase sync stored it. */
    fun isPremium(): Boolean = AppPreferences.billingSubscriptionState.ownThePremiumProduct
}
