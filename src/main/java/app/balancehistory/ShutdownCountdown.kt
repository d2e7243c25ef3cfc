/*
 * Runs one of three suspendable bodies, picked by mode, on an owner cast to the type that body
 * needs. Mode 0 reloads the first page of balance history for the period given by p1 and p2. Mode
 * 1 counts down p2 seconds on an admin view model and then exposes the shutdown action. Any other
 * mode shows a five-second countdown on the chat room's line-up state, then hides it.
 */
package app.balancehistory

import amen.blessed.app.R
import app.admin.viewstate.AdminAlertAndShutdownViewState
import app.admin.viewstate.AdminPageViewState
import app.admin.viewstate.AlertAdminViewModel
import app.api.BaseViewModel
import app.audience.ChatRoomViewModel
import kotlinx.coroutines.delay
import app.api.BaseViewModel.Companion.getStringSafe

class ShutdownCountdown(
    private val mode: Int,
    private val owner: BaseViewModel,
    private var p1: Int = 0,
    private var p2: Int = 0
) {
    // mode picks which of the owner's coroutine bodies runs
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if owner is not this type, and the same holds
                // for the casts in the other branches.
                val vm = owner as BalanceHistoryViewModel
                BaseViewModel.resetLoadingFlags(vm)
                // The selection is stored only after a non-empty result, so an empty period keeps
                // the previous list and selection and only shows a toast.
                val result = vm.fetchMonth(1, p1, p2)
                result.onSuccess { paging ->
                    if (paging.list.isNotEmpty()) {
                        vm.items.clear()
                        vm.items.addAll(paging.list)
                        vm.loadState.value = if (paging.hasMore) NodeApplier else BillingClientCoroutine
                        vm.selectedItem.value = p1
                        vm.selectedDate.value = p2
                        // Page 1 was just loaded, so later page loads continue from 2.
                        vm.page = 2
                        val state = vm.historyDialogState.value.listState
                        state.scrollToTop()
                    } else {
                        BaseViewModel.showToastRes(R.string.there_is_no_balance_history_for_this_period)
                    }
                }
                // This runs after the fetch whether it succeeded or failed, because onSuccess only
                // skips its block on failure.
                vm.cancelJobs()
            }
            1 -> {
                val vm = owner as AlertAdminViewModel
                var remaining = p2
                // counts down once per second before offering the shutdown action
                while (remaining > 0) {
                    // With p2 = 3 the text shows 3, 2 and 1 for about a second each. If p2 is zero
                    // or negative, the loop is skipped and the action appears at once.
                    vm.countdownState.value = vm.getCountdownState().copy(
                        alertAndShutdown = AdminAlertAndShutdownViewState(String.format(getStringSafe(R.string.shut_down_in_n_s), remaining), null)
                    )
                    delay(1000L)
                    remaining--
                }
                // The handler is attached only here, so the button has a null action for the whole
                // countdown.
                vm.countdownState.value = vm.getCountdownState().copy(
                    alertAndShutdown = AdminAlertAndShutdownViewState(getStringSafe(R.string.alert_and_shut_down), vm::alertAndShutdown)
                )
            }
            else -> {
                val stateRef = (owner as ChatRoomViewModel).lineUpAcceptedState
                var remaining = 5
                while (remaining > 0) {
                    // The countdown runs from 5 down to 1, with visible set true on every tick.
                    stateRef.value = stateRef.value.copy(visible = true, countdown = remaining)
                    delay(1000L)
                    remaining--
                }
                stateRef.value = stateRef.value.copy(visible = false)
            }
        }
    }
}
