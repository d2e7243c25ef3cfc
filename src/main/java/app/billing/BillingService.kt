package app.billing

import app.launch.AppPreferences
import app.model.BillingSubscriptionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.coroutineScope
import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda

/**
 * The app's Play Billing connection for the premium and remove-ads subscriptions. What the user
 * owns comes only from the store's purchases: a purchase flow that completes, or a restore that
 * finds owned purchases, stores the resulting subscription state; nothing else changes it.
 */
object BillingService : BillingEventHandler() {
    /** The subscription state, each time a purchase or restore stores a new one. */
    val purchaseUpdates = MutableSharedFlow<BillingSubscriptionState>(extraBufferCapacity = 1)

    /**
     * A completed flow's purchases are reported, acknowledged and added to the stored state; a
     * failed flow shows why.
     */
    override suspend fun handlePurchasesUpdated(billingResult: BillingResult, list: List<Purchase>) {
        showBillingError(billingResult)
        val purchased = list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchased.isEmpty()) return
        processPurchases(purchased)
        handlePurchase(PurchasedOrder(null, purchased))
        store(mergeSubscriptionState(AppPreferences.billingSubscriptionState, purchased))
    }

    /**
     * Asks the store what the user owns and has bought, stores the state built from it and
     * acknowledges what is owned.
     */
    suspend fun restorePurchases(): PurchaseResult {
        val order = querySubscriptions() as PurchasedOrder? ?: return PurchaseFailed
        val state = buildSubscriptionState(order, queryInAppPurchases() as PurchasedHistory?)
        store(state)
        handlePurchase(order)
        return when {
            state.ownThePremiumProduct -> OwnThePremiumProduct(state, order)
            state.ownTheRemoveAdsProduct -> OwnTheRemoveAdsProduct(state, order)
            else -> NoRecoverablePurchase(state)
        }
    }

    /** The first commit's form, SwitchingSuspendLambda case 16: stored, handed on, reported. */
    private suspend fun store(state: BillingSubscriptionState) {
        coroutineScope { SwitchingSuspendLambda(state, 16).invoke(this) }
    }
}
