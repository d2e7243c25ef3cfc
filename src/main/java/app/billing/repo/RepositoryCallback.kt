package app.billing.repo

import app.launch.AppPreferences

/** What the wallet pages ask the billing side about the signed-in user's purchases. */
interface RepositoryCallback {
    /**
     * Whether [userId]'s first-purchase gold coin offer is used up: the top-up order cache lists
     * the user among those who bought coins.
     */
    fun getGoldCoinExpired(userId: Long): Boolean =
        AppPreferences.lantaRenTopUpOrderCache?.purchasedUserIds?.contains(userId) == true
}
