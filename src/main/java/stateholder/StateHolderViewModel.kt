package stateholder

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/**
 * A page's view model with two dialogs (BlessingFunctionRef cases 13–16): [state] with its two
 * callbacks, which [reset] closes, and [dialogState], which is hidden.
 */
class StateHolderViewModel : BaseViewModel() {
    val state = mutableStateOf(HolderState(false, {}, {}))
    val dialogState = mutableStateOf(HolderDialogState(false))

    fun reset() {
        state.value = HolderState(false, {}, {})
    }
}

/** A dialog's state: whether it shows, its confirm and its dismiss. */
data class HolderState(val visible: Boolean, val onConfirm: () -> Any?, val onDismiss: () -> Any?) {
    /** The same dialog with [onConfirm] and [onDismiss] as its callbacks. */
    fun update(onConfirm: () -> Any?, onDismiss: () -> Any?) = copy(onConfirm = onConfirm, onDismiss = onDismiss)
}

data class HolderDialogState(val visible: Boolean)
