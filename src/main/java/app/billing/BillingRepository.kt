/*
 * Wraps a Play Billing client and exposes suspend operations for connecting, loading product
 * details, querying purchases, acknowledging purchases and launching a purchase flow. Most
 * operations first await ensureConnected, then read billingClient and hand it to a task object run
 * through withContext, on Dispatchers.IO for client queries or Main.immediate for connection and
 * product loading. Shared state is the client, the pending action list and the companion's product
 * cache.
 */
package app.billing

import app.bible.SuspendAction
import amen.blessed.app.prayer.internal.blessing.main.logic.CoroutineScopeRegistry
import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tasks.ContinuationExhausted

abstract class BillingRepository : PurchaseLauncher() {
    /**
     * Declared before billingClient on purpose: property initializers run in order, so
     * buildBillingClient sees this handler already set when registering it as the listener.
     */
    val updateHandler = CallbackAdapter(this, 0)
    var listener: z9.u2c9u2c9_2? = null
    /**
     * Built eagerly during construction, so the repository cannot be created before the
     * application value is available.
     */
    var billingClient: BillingClient = buildBillingClient()
    /** The job tracking this connection's ad widget; cancelled before the connection ends. */
    var adWidgetTracker: Job? = null
    /** Actions queued on this connection; cleared when it is released. */
    private val pendingActions = ArrayList<() -> Unit>()
    /**
     * Returns the backing list itself rather than a copy, so callers add to and clear the same
     * queue.
     */
    fun actions(): MutableList<() -> Unit> = pendingActions
    /**
     * Connection is ensured before the flow starts, and offerKey is forwarded unchanged as the
     * offer token.
     */
    suspend fun launchBillingFlow(
        hostActivity: Activity,
        subsProduct: ProductDetails,
        offerKey: String
    ): Any? {
        ensureConnected()
        return launchPurchaseFlow(
            activity = hostActivity,
            client = billingClient,
            details = subsProduct,
            offerToken = offerKey
        )
    }
    fun buildBillingClient(): BillingClient {
        // The application is a lateinit property; fail the same way when it is not set yet
        val application = u2c8_2.ʼ
            ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
        return BillingClient
            .newBuilder(
                application
            )
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build()
            )
            .setListener(
                updateHandler
            )
            .build()
    }
    suspend fun connect() {
        withContext(
            Dispatchers.Main.immediate,
            ContinuationExhausted(this@BillingRepository, null, 9)
        )
    }
    suspend fun ensureConnected() {
        withContext(
            Dispatchers.Main.immediate,
            EnsureConnectionTask(this@BillingRepository, null, 0)
        )
    }
    suspend fun refreshProducts(ids: Set<String>): Any? {
        ensureConnected()
        // The client is read only after ensureConnected returns, and the IO task keeps that
        // reference for the whole query.
        val client = billingClient
        return withContext(
            Dispatchers.IO,
            ProductRefreshTask(this@BillingRepository, client, ids, null)
        )
    }
    /**
     * Empty by default; subclasses override it to react to purchase updates.
     */
    open fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {}
    suspend fun querySubscriptions(): Any? {
        ensureConnected()
        val client = billingClient
        return withContext(
            Dispatchers.IO,
            PurchaseSyncEntry(0, client, null, this@BillingRepository)
        )
    }
    suspend fun queryInAppPurchases(): Any? {
        ensureConnected()
        val client = billingClient
        return withContext(
            Dispatchers.IO,
            PurchaseSyncEntry(1, client, null, this@BillingRepository)
        )
    }
    open suspend fun processPurchases(purchases: List<Purchase>) {
        ensureConnected()
        val client = billingClient
        // The connection is ensured even for an empty list, which then returns without running any
        // task.
        if (purchases.isEmpty()) return
        withContext(
            Dispatchers.IO,
            PurchaseAckBatch(purchases, this@BillingRepository, client, null, 0)
        )
    }
    suspend fun handlePurchase(purchase: PurchasedOrder) {
        ensureConnected()
        val client = billingClient
        // Uses the same task type as processPurchases, with a single order and last argument 1
        // instead of a list and 0.
        withContext(
            Dispatchers.IO,
            PurchaseAckBatch(purchase, this@BillingRepository, client, null, 1)
        )
    }
    suspend fun loadProducts(productIds: Set<String>) =
        if (productIds.isEmpty()) null
        else withContext(
            Dispatchers.Main.immediate,
            CoroutineScopeRegistry(productIds, this@BillingRepository, null, 11)
        )
    suspend fun loadProduct(productId: String) =
        if (productId.isBlank()) null
        else withContext(
            Dispatchers.Main.immediate,
            SuspendAction(this@BillingRepository, productId, null, 10)
        )
    companion object {
        @JvmField
        val productCache = LinkedHashMap<String, BillingSubsProduct>()
        @JvmStatic
        fun getProductDetails(productId: String): BillingSubsProduct? {
            // Blank ids return null without a lookup; an id missing from the cache also gives
            // null.
            if (productId.isBlank()) return null
            return productCache[productId]
        }
        @JvmStatic
        suspend fun queryProductDetails(repo: BillingRepository, ids: Set<String>): Any? {
            repo.ensureConnected()
            val client = repo.billingClient
            return withContext(
                Dispatchers.IO,
                MultiStepSuspendLambda(repo, client, ids, null, 22)
            )
        }
    }
}

/** The billing connection under the name the purchase tasks use. */
typealias BillingConnector = BillingRepository
