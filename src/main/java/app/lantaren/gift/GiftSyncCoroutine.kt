package app.lantaren.gift

import app.model.LantaRenGiveGiftResult
import request.RoomRequest
import state.FreeGiftIdle

fun giftSync(
    baseViewModel: GiftViewModelBase,
    response: LantaRenGiveGiftResult,
    giftItem: GiftItem,
    giftAction: RoomRequest,
    free: Boolean
) {
    val newBalance = response.getAccountBalance()
    val timestamp = response.getTimestamp()
    // Only a strictly newer timestamp replaces the snapshot. An equal or older response arriving
    // out of order leaves the balance unchanged.
    if (timestamp > baseViewModel.priceSnapshot.timestamp) {
        baseViewModel.priceSnapshot = AccountBalance(timestamp, newBalance)
    }
    // The view model passed in must be a GiftGivingReminderViewModel, or this cast throws.
    val vm = baseViewModel as GiftGivingReminderViewModel
    if (!vm.scope.isActive) {
        vm.scope = vm.scope.copy(isActive = true)
    }
    val action = giftAction
    // Only a quick gift sent from the reminder source resets the gift state.
    when (action) {
        ClickGiveGiftRemindDialog, ClickGiftDialog, ClickGiftIcon, ClickQuickGiftIconView -> Unit
        is ClickQuickGiftIcon -> when (action.source) {
            is DetailSource, is ListSource, HomeSource, ChatSource -> Unit
            RemindSource -> vm.resetGiftState()
        }
    }
    // Of all these actions, only a send from the gift dialog dismisses the reminder.
    when (action) {
        ClickGiveGiftRemindDialog, ClickQuickGiftIconView, ClickGiftIcon, is ClickQuickGiftIcon -> Unit
        ClickGiftDialog -> vm.dismissReminder()
    }
    if (free) {
        // For free gifts the view model must also be a GiftViewModel. Its state goes idle before
        // the pending free-gift job is cancelled.
        val viewModel = baseViewModel as GiftViewModel
        viewModel.giftState.value = FreeGiftIdle
        viewModel.freeGiftJob?.cancel(null)
        viewModel.freeGiftJob = null
        viewModel.resetFreeGiftState()
        val currentState = viewModel.freeGiftState
        viewModel.clearFreeGift()
    }
}
