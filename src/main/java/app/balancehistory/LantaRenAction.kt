package app.balancehistory

import anchor.mute.LineUpViewModel
import app.blessed.callback.ActionCallback
import app.lantaren.gift.GiftDialogViewModel
import kotlin.jvm.internal.u2ce_2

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
