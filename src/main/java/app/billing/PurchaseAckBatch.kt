/*
 * Acknowledges Play Billing purchases and resends cached orders, as suspend blocks that take a
 * CoroutineScope. The constructor used sets mode and the fields that invoke reads. Mode 0 takes a
 * purchase list, mode 2 drains the AppPreferences order cache through ApiService2, and other modes
 * take a PurchasedOrder. Each purchase gets its own PurchaseAckCheck.
 */
package app.billing

import app.api.ApiService2
import app.comment.CommentItem
import app.session.UserStore
import app.launch.AppPreferences
import app.model.BillingPurchasedOrderCache
import androidx.compose.runtime.MutableState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PurchaseAckBatch() : suspend (CoroutineScope) -> Any? {
    /**
     * The casts in invoke rely on items matching mode: a List<Purchase> for mode 0, and a
     * PurchasedOrder otherwise.
     */
    private var items: Any? = null
    private var client: BillingClient? = null
    private var mode = 0

    /**
     * The acknowledgement block of BillingRepository: mode 0 acknowledges a list of purchases, mode 1
     * every purchase of a [PurchasedOrder].
     */
    constructor(items: Any?, repository: BillingRepository, client: BillingClient, completion: Continuation<*>?, mode: Int) : this() {
        this.items = items
        this.client = client
        this.mode = mode
    }

    /** The startup's block: sends the orders the backend did not take before again. */
    constructor(client: BillingClient, completion: Continuation<*>?, index: Int) : this() {
        this.client = client
        this.mode = 2
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> acknowledgePurchases(items as List<Purchase>, client!!)
        2 -> removeCachedOrders(scope)
        else -> acknowledgePurchasedOrder(items as PurchasedOrder, client!!)
    }

    suspend fun acknowledgePurchases(purchases: List<Purchase>, client: BillingClient) {
        // Each acknowledgement is awaited before the next begins, so purchases are handled in list
        // order.
        for (purchase in purchases) {
            withContext(z9.u1d54u1d54_2.ʻ) {
                PurchaseAckCheck(purchase, client).acknowledge()
            }
        }
    }

    suspend fun acknowledgePurchasedOrder(order: PurchasedOrder, client: BillingClient) {
        // In-app purchases go first and are skipped when null; subscriptions always follow.
        order.inApp?.let { acknowledgePurchases(it, client) }
        acknowledgePurchases(order.subs, client)
    }

    suspend fun removeCachedOrders(scope: CoroutineScope) {
        // Orders are reported for the signed-in user only.
        if (!UserStore.isReady()) return

        val orderCache: BillingPurchasedOrderCache? = AppPreferences.billingPurchasedOrderCache
        val orders = orderCache?.orders
        if (orders.isNullOrEmpty()) return

        // Orders whose removal fails stay in the cache
        val removedOrders = orders.toMutableList()
        val apiService = ApiService2(scope)
        for (order in orders) {
            runCatching {
                apiService.remove(order)
            }.onSuccess {
                removedOrders.remove(order)
            }
        }
        // For example, if two of three cached orders are removed, the cache is rewritten with the
        // one left; if all three are removed, it is set to null.
        AppPreferences.billingPurchasedOrderCache =
            if (removedOrders.isNotEmpty()) BillingPurchasedOrderCache(removedOrders) else null
    }

    suspend fun updateComments(
        comments: List<CommentItem>,
        updateMainComments: MutableState<suspend (Set<Long>) -> Unit>,
        updateSubComments: MutableState<suspend (Set<Long>) -> Unit>
    ) {
        // Only items whose type matches exactly and whose value is a Long are kept, and the sets
        // collapse duplicate ids.
        val mainIds = comments.mapNotNull { if (it.type == "MainComment") it.value as? Long else null }.toSet()
        val subIds = comments.mapNotNull { if (it.type == "SubComment") it.value as? Long else null }.toSet()
        // An empty set skips its callback, and an exception from the main callback is caught here,
        // which also skips the sub callback.
        runCatching {
            if (mainIds.isNotEmpty()) updateMainComments.value.invoke(mainIds)
            if (subIds.isNotEmpty()) updateSubComments.value.invoke(subIds)
        }
    }
}
