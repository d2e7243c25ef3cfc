package app.balancehistory

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import api.BalanceHistoryRequest
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.ListState

/**
 * Keeps one running first-page load (loadJob) and one running next-page load (loadMoreJob);
 * starting either cancels the pending next-page load.
 */
class BalanceHistoryViewModel : BalanceHistoryViewModel2() {
    private var loadJob: Job? = null
    private var loadMoreJob: Job? = null
    /**
     * A value of 0 means no month is chosen, so requests carry no end bound.
     */
    private var year = 0
    private var month = 0

    private val loadState = mutableStateOf<AdUtils>(AdUtils.Initial)

    val items = SnapshotStateList<TimeSource>()

    val selectedItem = mutableStateOf<Any?>(null)

    val selectedDate = mutableStateOf<Any?>(null)

    val historyDialogState = mutableStateOf<Any?>(
        BalanceHistoryPagingViewState(
            loadState,
            ListState(0, 3, 0),
            items,
            this::onRefresh,
            this::onPullRefresh,
            this::onLoadMore,
            this::onLoadMore,
            this::showDetailDialog,
            this::showTimePicker,
        )
    )

    val menuDialogState = mutableStateOf<Any?>(
        BalanceHistoryTopBarMenuPopupViewState(
            false,
            this::onFeedbackClick,
            this::onFaqsClick,
            this::dismissMenuDialog,
        )
    )

    /**
     * Last page that loaded successfully, starting at 1.
     */
    private var page = 1

    init {
        viewModelScope.launch {
            refresh()
        }
    }

    private suspend fun fetchMonth(page: Int, year: Int?, month: Int?): Result<List<TimeSource>> {
        // Entries are limited to the last millisecond of the selected month
        val endInstant = if (year != null && month != null) {
            // December rolls over, so month 12 of year Y becomes month 1 of Y+1; one millisecond
            // before that boundary ends the month.
            val newYear = if (month == 12) year + 1 else year
            val newMonth = if (month == 12) 1 else month + 1
            // An invalid year or month throws here and becomes null, which sends the request
            // without an end bound.
            runCatching {
                LocalDateTime.of(newYear, newMonth, 1, 0, 0, 0, 0)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            }.getOrNull()?.minus(1)
        } else null
        // The callback must resume exactly once, because a second resume throws. Cancelling the
        // coroutine does not stop the request.
        return suspendCancellableCoroutine { continuation ->
            chatData.getBalanceHistoryList(BalanceHistoryRequest(page, endInstant)) { result ->
                continuation.resume(result)
            }
        }
    }

    override fun onTimePickerSelect(selectedYear: Int, selectedMonth: Int) {
        // Both jobs are cancelled so an older page cannot replace or extend the new month's list.
        loadMoreJob?.cancel()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The month is stored before the fetch, so later pages use it even if this first page
            // fails.
            year = selectedYear
            month = selectedMonth
            // On failure the list keeps the previous entries and page stays unchanged.
            fetchMonth(1, selectedYear, selectedMonth).onSuccess { history ->
                page = 1
                items.clear()
                items.addAll(history)
            }
        }
    }

    suspend fun loadMore() {
        if (loadState.value == AdUtils.Initial) return
        loadMoreJob?.cancel()
        // Wait for a running first-page load before appending
        loadJob?.join()
        val job = viewModelScope.launch {
            // page only advances on success, so a failed page is requested again next time.
            fetchMonth(page + 1, year.takeIf { it != 0 }, month.takeIf { it != 0 }).onSuccess { history ->
                page++
                items.addAll(history)
            }
        }
        loadMoreJob = job
        job.join()
    }

    suspend fun refresh() {
        // A pending next page could append to a list that this load is about to replace.
        loadMoreJob?.cancel()
        val current = loadJob
        // A load that is still running is not restarted
        if (current == null || !current.isActive) {
            loadJob?.cancel()
            val job = viewModelScope.launch {
                fetchMonth(1, year.takeIf { it != 0 }, month.takeIf { it != 0 }).onSuccess { history ->
                    page = 1
                    items.clear()
                    items.addAll(history)
                }
            }
            loadJob = job
            // Callers such as init suspend until the first page has finished.
            job.join()
        }
    }
}
