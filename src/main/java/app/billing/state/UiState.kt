package app.billing.state

import androidx.appcompat.app.AppCompatActivity

/** What the remove-ads page shows: loading, an error with a retry, or the offer. */
sealed interface UiState

/** The product is being loaded. */
object LoadingState : UiState

/** The product could not be loaded; [onRetry] loads it again. */
class ErrorState(val onRetry: () -> Unit) : UiState

/**
 * The remove-ads offer: its texts, the button's price text, and what the buy button, the restore
 * link and the close button do.
 */
class ReadyState(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val onClose: () -> Unit,
    val onPurchase: (AppCompatActivity) -> Unit,
    val onRestore: () -> Unit,
) : UiState
