package app.billing.repo

import app.handlers.ClickHandlerReference
import app.launch.AppPreferences
import app.model.LantaRenTopUpOrder
import app.result.Result
import inject.DependencyResolver

/** What the wallet pages ask the billing side about the signed-in user's purchases. */
interface RepositoryCallback {
    /**
     * Whether [userId]'s first-purchase gold coin offer is used up: the top-up order cache lists
     * the user among those who bought coins.
     */
    fun getGoldCoinExpired(userId: Long): Boolean =
        AppPreferences.lantaRenTopUpOrderCache?.purchasedUserIds?.contains(userId) == true

    /**
     * Restores the top-up [orders]: the coin store hands each to the server to be credited, then
     * reads the balance back (the balance, or the error's message).
     */
    suspend fun obtain(orders: Collection<LantaRenTopUpOrder> = emptySet()): Result {
        val store = DependencyResolver(ClickHandlerReference::class.java).resolve() as ClickHandlerReference
        store.add2UserCoins(orders.toList())
        return store.fetchOffers()
    }
}
