/*
 * Owns a Play Billing BillingClient for an Application and offers suspend wrappers that run
 * billing steps on Dispatchers.Main.immediate. The client is built during construction and is
 * wired to purchaseListener, which passes purchase updates to this instance as a TopUpViewModel.
 * Pending purchases are enabled for one-time products.
 */
package app.balance

import android.app.Activity
import android.app.Application

import app.balance.TopUpViewModel as BalanceBillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import app.billing.CallbackAdapter
import app.dispatch.DispatchTask
import app.startup.CoroutineJob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import z9.u2c9u2c9_2

abstract class BillingManager(val app: Application) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var purchaseState: u2c9u2c9_2

    // Purchase updates are delivered to the concrete manager subclass.
    val purchaseListener = CallbackAdapter(this as BalanceBillingManager, 2)

    var billingClient: BillingClient = buildBillingClient()

    fun buildBillingClient(): BillingClient =
        BillingClient.newBuilder(app)
            .setListener(purchaseListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

    /** The running connection job, cancelled when the manager closes. */
    var connectionJob: kotlinx.coroutines.Job? = null

    suspend fun connectClient() {
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        // refreshProducts builds the same task.
        withContext(Dispatchers.Main.immediate, DispatchTask(this, 5))
    }

    /**
     * Taking a Set means each purchase identifier reaches the block only once.
     */
    suspend fun consumePurchases(purchases: Set<String>): List<ProductDetails>? =
        withContext(Dispatchers.Main.immediate, ConsumePurchasesBlock(this, purchases))

    /**
     * The caller suspends until the block on the main dispatcher returns its BillingResult.
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
        offerToken: String?,
        productDetails: ProductDetails
    ): BillingResult =
        withContext(
            Dispatchers.Main.immediate,
            LaunchPurchaseFlowBlock(this, productDetails, productId, offerToken, activity)
        )

    companion object {
        // This runs the same task as connectClient but takes the manager as an argument and
        // returns the block's result.
        suspend fun refreshProducts(manager: BillingManager): Any? =
            withContext(Dispatchers.Main.immediate, DispatchTask(manager, 5))
    }
}
