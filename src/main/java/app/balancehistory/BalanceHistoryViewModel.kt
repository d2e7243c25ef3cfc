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
import app.model.BalanceType
import app.navigation.onFaqClick
import app.navigation.onFeedbackClick
import app.navigation.onRefresh
import app.model.PagingWrap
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

    /** Where the pages come from; declared before init, whose load runs at once on the main thread. */
    private val chatData = BalanceHistoryData(scope, fullPattern)

    val loadState = mutableStateOf<AdUtils>(AdUtils.Initial)

    val items = SnapshotStateList<TimeSource>()

    val selectedItem = mutableStateOf<Int?>(null)

    val selectedDate = mutableStateOf<Int?>(null)

    val historyDialogState = mutableStateOf(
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

    val menuDialogState = mutableStateOf(
        BalanceHistoryTopBarMenuPopupViewState(
            false,
            this::onFeedbackClick,
            this::onFaqClick,
            this::dismissMenuDialog,
        )
    )

    /**
     * Last page that loaded successfully, starting at 1.
     */
    var page = 1

    init {
        viewModelScope.launch {
            refresh()
        }
    }

    suspend fun fetchMonth(page: Int, year: Int?, month: Int?): Result<PagingWrap<TimeSource>> {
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
            // The month is stored only with its first page, so later pages never mix months.
            // On failure the list keeps the previous entries, month and page stay unchanged.
            fetchMonth(1, selectedYear, selectedMonth).onSuccess { history ->
                year = selectedYear
                month = selectedMonth
                page = 1
                items.clear()
                items.addAll(history.list)
                loadState.value = if (history.hasMore) NodeApplier else BillingClientCoroutine
            }
            pickerState.value = (pickerState.value as BalanceHistoryTimePickerDialogViewState)
                .copy(visible = false, year = selectedYear, month = selectedMonth)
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
                items.addAll(history.list)
                loadState.value = if (history.hasMore) NodeApplier else BillingClientCoroutine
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
                    items.addAll(history.list)
                    loadState.value = if (history.hasMore) NodeApplier else BillingClientCoroutine
                }.onFailure {
                    if (loadState.value == Refreshing) loadState.value = ColorStop
                }
            }
            loadJob = job
            // Callers such as init suspend until the first page has finished.
            job.join()
        }
    }

    /** Loads the first page unless a page is already there. */
    suspend fun ensureLoaded() {
        if (items.isEmpty()) refresh()
    }

    /** The list was pulled down: reloads the first page and shows the spinner while it runs. */
    fun onPullRefresh() {
        loadState.value = Refreshing
        viewModelScope.launch {
            refresh()
            historyDialogState.value.listState.scrollToTop()
        }
    }

    /** The list reached its end: fetches the next page when there is one. */
    fun onLoadMore() {
        val state = loadState.value
        if (state == NodeApplier || state == AlignmentSpec) {
            loadState.value = AdUtils
            viewModelScope.launch {
                loadMore()
                if (loadState.value == AdUtils) loadState.value = AlignmentSpec
            }
        }
    }

    /** A row was tapped: an entry opens its order detail dialog, a month head the time picker. */
    fun showDetailDialog(row: Any?) {
        when (row) {
            is Item -> uiStateHolder.value = if (row.type == BalanceType.DONATION) {
                buildDonationContent(row.originalData)
            } else {
                buildDetailContent(row.originalData)
            }
            is Head -> showTimePicker()
        }
    }

    /** Opens the month picker on the month shown, if one was chosen. */
    fun showTimePicker() {
        val state = pickerState.value as BalanceHistoryTimePickerDialogViewState
        pickerState.value = state.copy(visible = true, year = year.takeIf { it != 0 }, month = month.takeIf { it != 0 })
    }

    fun dismissMenuDialog() {
        menuDialogState.value = BalanceHistoryTopBarMenuPopupViewState.withVisible(menuDialogState.value, false)
    }

    /** An entry row was tapped: its order detail. */
    fun onRecordClick(record: Item) {
        showDetailDialog(record)
    }

    /** A month head was tapped: the month picker. */
    fun onMonthClick(header: Head) {
        showTimePicker()
    }

    companion object {
        /** [fetchMonth] as the compiled LoadBalanceHistoryContinuation calls it. */
        @JvmStatic
        @JvmName("fetchMonth")
        suspend fun fetchMonth(viewModel: BalanceHistoryViewModel, page: Int, year: Int?, month: Int?) =
            viewModel.fetchMonth(page, year, month)
    }
}
