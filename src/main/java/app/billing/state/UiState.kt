package app.billing.state

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingOffer
import app.billing.BillingSubsProduct
import paywall.PaywallProduct

/** What the remove-ads page shows: loading, an error with a retry, or the offer. */
sealed interface UiState

/** The product is being loaded. */
object LoadingState : UiState

/** The product could not be loaded; [onRetry] loads it again. */
class ErrorState(val onRetry: () -> Unit) : UiState

/**
 * The remove-ads offer (MultiStepSuspendLambda case 20): the product to buy, its texts, the
 * button's price text, and what the close button, the buy button and the restore link do.
 */
class ReadyState(
    val paywallProduct: PaywallProduct,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val product: BillingSubsProduct,
    val offer: BillingOffer,
    val onClose: () -> Unit,
    val onBuy: (Activity, PaywallProduct) -> Unit,
    val onRestore: () -> Unit,
) : UiState {
    /** The buy button: the store's purchase of [paywallProduct] on the page's activity. */
    val onPurchase: (AppCompatActivity) -> Unit get() = { onBuy(it, paywallProduct) }
}
