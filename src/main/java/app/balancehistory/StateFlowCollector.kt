/*
 * Runs one of six suspendable bodies for a balance history view model, picked by mode. They share
 * the model's items, loadState, page and selected item and date. Mode 1 appends the next page, and
 * the last branch reloads page 1 in place. Mode 0 collects room info into toasts, and modes 2 to 4
 * delegate to refresh, ensureLoaded, or a reset, ensureLoaded and cancelJobs sequence.
 */
package app.balancehistory

import app.api.BaseViewModel
import app.session.UserStore

class StateFlowCollector(
    private val owner: BalanceHistoryViewModel,
    private val mode: Int
) {
    // mode picks which of the view model's coroutine bodies runs
    suspend operator fun invoke() {
        if (mode == 0) {
            // collects until the coroutine is cancelled
            UserStore.roomInfo.collect {
                BaseViewModel.showToast("Room-info : $it")
            }
        } else if (mode == 1) {
            owner.loadState.value = AdUtils
            // The page is advanced only on success, so a failed page is requested again on the
            // next call.
            val result = owner.fetchMonth(owner.page, owner.selectedItem.value, owner.selectedDate.value)
            result.onSuccess { paging ->
                owner.items.addAll(paging.list)
                owner.loadState.value = if (paging.hasMore) NodeApplier else BillingClientCoroutine
                owner.page++
            }
            if (result.exceptionOrNull() != null) {
                // On failure the items and page stay unchanged and only the state marks the error.
                owner.loadState.value = AlignmentSpec
            }
        } else if (mode == 2) {
            owner.refresh()
        } else if (mode == 3) {
            owner.ensureLoaded()
        } else if (mode == 4) {
            BaseViewModel.resetLoadingFlags(owner)
            owner.ensureLoaded()
            owner.cancelJobs()
        } else {
            // The list is cleared only on success, so a failed reload keeps the current items
            // visible and sets ColorStop instead.
            val itemsRef = owner.items
            val loadStateRef = owner.loadState
            loadStateRef.value = Refreshing
            val result = owner.fetchMonth(1, owner.selectedItem.value, owner.selectedDate.value)
            result.onSuccess { paging ->
                itemsRef.clear()
                itemsRef.addAll(paging.list)
                loadStateRef.value = if (paging.hasMore) NodeApplier else BillingClientCoroutine
                // Page 1 was just reloaded, so the next append starts from 2.
                owner.page = 2
                val state = owner.historyDialogState.value.listState
                state.scrollToTop()
            }
            if (result.exceptionOrNull() != null) {
                loadStateRef.value = ColorStop
            }
        }
    }
}
