/*
 * Applies a successful give-gift response to the view model. It stores a newer balance snapshot,
 * records that a gift was given, and handles the reminder according to the click action. For a
 * free gift, it also resets the free gift state.
 */
package app.lantaren.gift

import app.model.LantaRenGiveGiftResult
import app.lantaren.GiftIdleState as FreeGiftIdle
import app.lantaren.gift.LantaRenGift as GiftItem

fun giftSync(
    baseViewModel: GiftViewModelBase,
    response: LantaRenGiveGiftResult,
    giftItem: GiftItem,
    giftAction: Any,
    free: Boolean
) {
    val newBalance = response.accountBalance
    val timestamp = response.timestamp
    // The snapshot is replaced only by a strictly newer timestamp, so a late response with
    // timestamp 90 leaves a snapshot at 100 unchanged.
    if (timestamp > baseViewModel.priceSnapshot.timestamp) {
        baseViewModel.priceSnapshot = AccountBalance(timestamp, newBalance)
    }
    // The cast requires baseViewModel to be a GiftGivingReminderViewModel; any other type throws.
    val vm = baseViewModel as GiftGivingReminderViewModel
    if (!vm.actionRecord.thisStayHaveGivenGift) {
        vm.actionRecord = ActionRecord.copy(vm.actionRecord, 0x0F)
    }
    val action = giftAction
    // Only a quick gift sent from the reminder source resets the gift state.
    when (action) {
        is ClickGiftDialog, is ClickGiftIcon, is ClickQuickGiftIconView, is ClickQuickGiftIcon -> Unit
        is ClickGiveGiftRemindDialog -> vm.resetGiftState()
    }
    // A ClickGiftDialog dismisses the reminder; action types not listed in either when do nothing.
    when (action) {
        is ClickGiveGiftRemindDialog, is ClickQuickGiftIconView, is ClickGiftIcon, is ClickQuickGiftIcon -> Unit
        is ClickGiftDialog -> vm.dismissReminder()
    }
    if (free) {
        val viewModel = baseViewModel as GiftViewModel
        // The idle state is set before the free gift job is cancelled and cleared, and the loop is
        // stopped last.
        viewModel.freeGiftStateHolder.value = FreeGiftIdle
        viewModel.freeGiftJob?.cancel(null)
        viewModel.freeGiftJob = null
        viewModel.resetFreeGiftState()
        val currentState = viewModel.freeGiftState
        viewModel.stopFreeGiftLoop()
    }
}
