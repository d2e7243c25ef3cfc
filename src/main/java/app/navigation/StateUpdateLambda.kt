/*
 * Loads upcoming lives into a view model one page at a time. Variant 0 fetches the next page and
 * appends it, and any other variant fetches page 1 again and replaces the list. Both paths go
 * through requestPage and update the view model's items, pageIndex and stateHolder. The state is
 * set to LoadMoreState, LoadFinishedState or LoadErrorState depending on the outcome.
 */
package app.navigation

import app.livestream.schedule.Bookable as BookableItem
import app.model.PagingWrap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class StateUpdateLambda(val viewModel: UpcomingLiveDetailViewModelBase, val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            val page = viewModel.pageIndex
            // Cancellation is rethrown, so a cancelled coroutine stops here instead of being shown
            // as LoadErrorState; every other exception becomes a failed Result.
            val response = runCatching { requestPage(viewModel, page) }.onFailure { if (it is CancellationException) throw it }
            if (response.isSuccess) {
                val paging = response.getOrNull()
                val activeJob = viewModel.loadJob
                // The page is applied only while a load job exists and is no longer active.
                if (activeJob != null && !activeJob.isActive) {
                    // pageIndex advances even when the page is null. In that case nothing is
                    // appended and the state ends as LoadFinishedState.
                    viewModel.pageIndex = viewModel.pageIndex + 1
                    viewModel.items.addAll(paging?.list ?: emptyList())
                    viewModel.stateHolder.value = if (paging != null && paging.hasMore) {
                        LoadMoreState.instance
                    } else {
                        LoadFinishedState.instance
                    }
                }
            }
            if (response.isFailure) {
                val activeJob = viewModel.loadJob
                if (activeJob != null && !activeJob.isActive) {
                    viewModel.stateHolder.value = LoadErrorState.instance
                }
            }
        } else {
            val store = viewModel.items
            val holder = viewModel.stateHolder
            // The index is reset before the request so that, on success, pageIndex becomes 2 (1 +
            // 1) and the next variant 0 call fetches page 2.
            viewModel.pageIndex = 1
            val response = runCatching { requestPage(viewModel, 1) }.onFailure { if (it is CancellationException) throw it }
            if (response.isSuccess) {
                val paging = response.getOrNull()
                val startPage = viewModel.pageIndex
                // The old items are cleared only after a successful response. On failure they
                // stay, and only the state changes to LoadErrorState, with no load-job check on
                // this path.
                store.clear()
                viewModel.pageIndex = startPage + 1
                store.addAll(paging?.list ?: emptyList())
                holder.value = if (paging != null && paging.hasMore) {
                    LoadMoreState.instance
                } else {
                    LoadFinishedState.instance
                }
            }
            if (response.isFailure) {
                holder.value = LoadErrorState.instance
            }
        }
    }
}

/** One page of upcoming lives through the view model's use case (the compiled form takes the continuation). */
private suspend fun requestPage(viewModel: UpcomingLiveDetailViewModelBase, page: Int): PagingWrap<BookableItem>? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        UpcomingLiveDetailViewModelBase.requestPage(viewModel, page, continuation)
    }
