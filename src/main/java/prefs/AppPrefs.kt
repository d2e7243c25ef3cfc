package prefs

import app.launch.AppPreferences

/** The stored preferences under the names compiled cases read (TaskRunner 20). */
object AppPrefs {
    /** Whether the stored subscription state owns premium. */
    @JvmStatic
    val billingSubscriptionState: Boolean get() = AppPreferences.billingSubscriptionState.ownThePremiumProduct
}
