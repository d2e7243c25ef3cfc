package dialogaction

import androidx.lifecycle.viewModelScope
import app.livestream.schedule.Bookable as BookableItem
import app.navigation.UpcomingLiveDetailViewModelBase
import app.navigation.suspendFollowAction
import app.order.BookingFlowLambda
import app.order.FellowshipLiveViewModel
import kotlinx.coroutines.launch

/**
 * The confirm button of the turn-off-reminder dialog for [item], as the bound references of
 * app.reminder.setting.ActionDispatcher build it: it closes the dialog, then turns the reminder
 * off, on the upcoming lives (kind 25) or the fellowship live list (other kinds).
 */
class DialogConfirmAction(val kind: Int, val viewModel: Any?, val item: BookableItem) : () -> Unit {
    override fun invoke() {
        if (kind == 25) {
            val owner = viewModel as UpcomingLiveDetailViewModelBase
            owner.dismissCancelSubscribedDialog()
            owner.coroutineContext.launch { suspendFollowAction(owner, item, false) }
            return
        }
        val owner = viewModel as FellowshipLiveViewModel
        owner.dismissCancelSubscribedDialog()
        owner.viewModelScope.launch(block = BookingFlowLambda(owner, item, 0))
    }
}
