package app.lambdas

import androidx.lifecycle.viewModelScope
import app.audience.ChatRoomViewModel
import kotlinx.coroutines.launch

/** A view model's bound action; [kind] picks it. Kind 2: the reminder-off dialog's confirm: it closes, and the next live's reminder is turned off. */
class ViewModelLambda(private val viewModel: ChatRoomViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> {
            viewModel.dismissCancelSubscribeLiveConfirmDialog()
            viewModel.viewModelScope.launch { viewModel.updateLiveSubscription(false) }
        }
        else -> throw IllegalArgumentException("ViewModelLambda kind $kind")
    }
}
