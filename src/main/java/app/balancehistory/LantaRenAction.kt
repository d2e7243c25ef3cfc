package app.balancehistory

import anchor.mute.LineUpViewModel
import app.blessed.callback.ActionCallback
import app.lantaren.gift.GiftDialogViewModel
import kotlin.jvm.internal.u2ce_2
import androidx.lifecycle.viewModelScope
import app.admin.viewstate.AlertAdminViewModel
import app.compose.state.PagingSource
import app.compose.textfield.CaseSuspendLambda
import kotlinx.coroutines.launch

// Bound function reference; [tag] selects which action runs on the bound receiver.
// A () -> Unit for the dialogs' callbacks: FunctionReferenceImpl's raw Function type is Any?.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class LantaRenAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val tag: Int
) : u2ce_2(arity, flags, owner, boundReceiver, name, signature), ActionCallback {

    override fun invoke() {
        // Any other tag throws IllegalArgumentException. If a tag is paired with the wrong receiver
        // type, the cast throws ClassCastException.
        when (tag) {
            0 -> {
                val pickerState = (receiver as BalanceHistoryViewModel2).pickerState
                pickerState.value = BalanceHistoryTimePickerDialogViewState.copy(pickerState.value, false, null, null)
            }
            7 -> {
                val viewModel = receiver as AlertAdminViewModel
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = CaseSuspendLambda(viewModel, null, 8))
            }
            10 -> AlertAdminViewModel.showShutdownDialog(receiver as AlertAdminViewModel)
            11 -> AlertAdminViewModel.showShutdownDialog(receiver as AlertAdminViewModel)
            13 -> (receiver as PagingSource).refresh()
            14 -> {
                val viewModel = receiver as LineUpViewModel
                viewModel.updateUiState(viewModel.currentUiState().copy(visible = false))
            }
            else -> throw IllegalArgumentException("No case for tag $tag")
        }
        // Every path, including the early returns above, yields Unit.
        return Unit
    }
}
