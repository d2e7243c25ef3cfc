/*
 * An AppCompat activity base that keeps the state of a purchase-completed window as a Compose
 * state holding a show flag and a dismiss callback, drawn by composePurchaseCompleted through
 * ToggleSection. onCreate launches PurchaseCompletedLambda in lifecycleScope. resetPurchaseWindow
 * clears the stored preference and shows the window, and dismissPurchaseCompletedWindow hides it
 * again.
 */
package amen.blessed.app.base.arch.activity

import amen.blessed.app.billing.internal.ad.BillingAdActivity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.billing3.BillingPurchaseCompletedWindowState
import app.billing3.PurchaseCompletedLambda
import app.billing3.copy
import di.DependencyResolver
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import purchase.PurchaseViewModel
import app.launch.AppPreferences
import app.ui2.AbstractDecoder
import app.ui2.ToggleSection

abstract class BillingPurchaseCompletedActivity : AppCompatActivity() {

    /**
     * Resolved when the activity object is constructed, before onCreate runs.
     */
    private val purchaseViewModel: PurchaseViewModel =
        DependencyResolver(PurchaseViewModel::class.java).resolve() as PurchaseViewModel

    /**
     * Starts hidden with a no-op dismiss until resetPurchaseWindow binds the real one.
     */
    private val purchaseState = mutableStateOf(
        value = BillingPurchaseCompletedWindowState(
            false,
            {},
        ),
    )

    open fun shouldHandleBilling(): Boolean {
        return this !is BillingAdActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        collectPurchases()
    }

    open fun collectPurchases() {
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        this.lifecycleScope.launch(
            block = PurchaseCompletedLambda(activity = this),
        )
    }

    open fun resetPurchaseWindow() {
        AppPreferences.showPurchaseCompletedWindow = false

        // copy keeps the other fields; the dismiss callback is bound here so the window can hide
        // itself.
        purchaseState.value = purchaseState.value.copy(
            show = true,
            dismiss = this::dismissPurchaseCompletedWindow,
        )
    }

    fun dismissPurchaseCompletedWindow() {
        purchaseState.value = purchaseState.value.copy(
            show = false,
        )
    }

    @Composable
    fun composePurchaseCompleted(modifier: Modifier) {
        // Reading purchaseState.value during composition makes this recompose whenever the show
        // flag changes.
        AbstractDecoder.ToggleSection(
            modifier = modifier,
            state = purchaseState.value,
        )
    }
}
