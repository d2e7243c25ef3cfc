package app.adstore

import app.launch.AppPreferences

/** The user's ad-free status, which decides whether any ad is requested. */
interface AdStateStore {
    fun state(): AdFreeState
}

/** [isEnabled] is true while the user owns the remove-ads or the premium product. */
data class AdFreeState(val isEnabled: Boolean)

/** Reads the status from the stored subscription state. */
class AdStateStoreImpl : AdStateStore {
    override fun state() = AdFreeState(AppPreferences.billingSubscriptionState.hasAnyOwnedProduct)
}
