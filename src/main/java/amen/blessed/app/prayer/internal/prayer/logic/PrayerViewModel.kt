/*
 * Holds the state of the prayer home page: the prayer list, the mode and summary dialogs, and the
 * flags that track the page's lifecycle. On creation it gives the mode dialog state to the merged
 * click handler, launches checkTodayPrayer, starts the first list load through restartPolling, and
 * opens the summary dialog when the navigation asks for it. The list load runs
 * PrayerReportCoroutine for the summary state and the first page, then publishes either a detail
 * state or a failure state. Click and dialog handlers hand their work to PrayerViewModelAction,
 * passing a numeric kind and this view model.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import amen.blessed.app.base.router.PrayerHomePageNavigation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.api.ApiService2 as ChatClient
import app.util.TimeRangeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.GptStatus
import app.model.PrayerList
import app.prayer.ui3.PrayerStateHolder
import app.prayer.ui3.PrayerHomePageMergedClick
import app.prayer.ui3.EveryMonthPrayerSummaryData
import app.prayer.ui3.PrayerItem
import app.prayer.ui3.PrayerModeDialogViewState
import app.prayer.ui3.PrayerResult as PrayerState
import app.prayer.ui3.SummaryDialogViewState
import request.PrayerListRequest
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import androidx.compose.foundation.lazy.LazyListState
import app.api.ApiService2
import coroutines.CoroutineLauncher
import app.model.PrayerSummaryState
import app.prayer.ui3.IdleState
import app.prayer.ui3.LoadFinishedState
import app.prayer.ui3.PrayerDetailViewState
import app.prayer.ui3.PrayerFailed
import app.prayer.ui3.PrayerReportCoroutine
import app.prayer.ui3.PrayerViewModelAction
import app.prayer.ui3.UiAction
import kotlin.coroutines.EmptyCoroutineContext
import android.app.Activity
import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import navigation.NavigationBuilder

class PrayerViewModel(private val navigation: PrayerHomePageNavigation?) : BaseViewModel() {

    /**
     * pollingJob keeps a second load from starting while one runs, and restartPolling cancels and
     * clears pendingJob.
     */
    var pollingJob: Job? = null
    var pendingJob: Job? = null

    /** The running load of the list's first page (declared before init, which starts it). */
    var loadJob: Job? = null

    var isReady = false
    var isPaused = false

    var prayers: List<EveryMonthPrayerSummaryData>? = null
    var pendingPrayers: LinkedHashMap<Long, String>? = null

    /**
     * The default URL is used when the system property is unset.
     */
    val chatClient = ChatClient(System.getProperty("app.chat.url", "https://chat.example"), viewModelScope)

    val prayerActions = PrayerHomePageMergedClick(
        ::showPrayerInstruction,
        ::onClickStartPraying,
        ::onClickAddPrayer,
    )

    /** The page's state (loading, the loaded prayers, or a failure). */
    val pageState = mutableStateOf<PrayerState>(PrayerState.None)

    /**
     * The accessors get JVM names of their own because the default setter name, setPrayerState,
     * would clash with the setPrayerState function below, which takes the same parameter type.
     */
    @get:JvmName("currentPrayerState")
    @set:JvmName("updatePrayerState")
    var prayerState by pageState

    /**
     * As a delegated val this dialog state object is never replaced, so its visibility and status
     * change only through the inner mutable states.
     */
    val prayerModeState by mutableStateOf(
        PrayerModeDialogViewState(
            mutableStateOf(false),
            mutableStateOf(GptStatus()),
            ::onClickReadyToGoMode,
            ::onClickGuidedMode,
            ::dismissPrayerModeDialog
        )
    )

    val prayerSummaryState = mutableStateOf(
        SummaryDialogViewState(
            mutableStateOf(false),
            mutableStateOf(PrayerStateHolder.Initial),
            ::dismissPrayerSummaryDialog,
        )
    )

    init {
        prayerActions.modeState = prayerModeState
        // It is launched separately, so the list load below starts without waiting for it.
        viewModelScope.launch {
            checkTodayPrayer()
        }

        // 启动祷告列表轮询
        restartPolling()

        // 是否自动提供summary
        if (navigation?.autoOpenSummaryDialog == true) {
            // The dialog opens only when the navigation is non-null and its autoOpenSummaryDialog
            // is true.
            viewModelScope.launch {
                showPrayerSummary(navigation)
            }
        }
    }

    fun restartPolling() {
        pendingJob?.cancel()
        pendingJob = null

        // While a load is still active no second one starts, but a finished, cancelled or
        // never-started job lets a new load begin.
        if (pollingJob?.isActive == true) return

        pollingJob = viewModelScope.launch {
            pollPrayers()
        }
    }

    /**
     * Returns null when the request failed, because requestPrayers has already shown the error.
     * Otherwise it returns the has-more flag and the mapped items, and a null or empty list
     * becomes an empty immutable list.
     */
    suspend fun fetchPrayers(cursor: Int): Pair<Boolean, ImmutableList<PrayerItem>>? {
        val response = requestPrayers(cursor) ?: return null
        val hasMore = response.hasMore
        // Null and blank tags are dropped, for example ["a", " ", null] gives ["a"], and a null
        // tag list gives an empty one.
        val items =
            response.list?.takeIf { list -> list.isNotEmpty() }?.map { v ->
                PrayerItem(
                    id = v.prayerId,
                    title = v.title,
                    time = TimeRangeFormatter.format(
                        v.prayerTime,
                        "HH:mm MMMM d'\$', yyyy"
                    ),
                    answered = v.isAnswered,
                    // 过滤掉空白标签
                    tagList = v.tagList?.mapNotNull { tag -> tag?.takeUnless { it.isBlank() } }.orEmpty(),
                )
            }?.toImmutableList()
        return Pair(hasMore, items ?: persistentListOf())
    }

    suspend fun requestPrayers(cursor: Int): PrayerList? {
        // Any exception is caught and shown, so callers get null instead of a throw.
        return try {
            apiService.prayerList(PrayerListRequest(cursor, 1, null))
        } catch (e: Throwable) {
            showError(e)
            null
        }
    }

    // --- Bound handlers of the page's states (PrayerViewModelAction runs them) ---

    fun showPrayerSummaryDialog() = PrayerViewModelAction(1, this).invoke()

    fun loadMorePrayer() = PrayerViewModelAction(2, this).invoke()

    fun showPrayerInstruction() = PrayerViewModelAction(3, this).invoke()

    fun onClickStartPraying() = PrayerViewModelAction(4, this).invoke()

    fun onClickAddPrayer() = PrayerViewModelAction(5, this).invoke()

    fun onClickReadyToGoMode() = PrayerViewModelAction(6, this).invoke()

    fun onClickGuidedMode() = PrayerViewModelAction(7, this).invoke()

    fun dismissPrayerModeDialog() = PrayerViewModelAction(8, this).invoke()

    fun dismissPrayerSummaryDialog() = PrayerViewModelAction(9, this).invoke()

    /** A prayer of the list opens in the record page. */
    fun onClickPrayer(item: Any?) {
        // Anything that is not a PrayerItem, null included, is ignored.
        val prayer = item as? PrayerItem ?: return
        // The prayer's id goes into the page's query, so the record page opens that prayer.
        val navigation = WebViewPageNavigation(
            WebViewPageNavigationAction.Common("https://h5.app.example/record_create?t=2&id=${prayer.id}"),
        )
        // The navigation object is put as an extra keyed by its class's full name.
        NavigationBuilder.of("WebViewPage").put(WebViewPageNavigation::class.java.name, navigation).navigate()
    }

    // --- The list's state ---

    /** The prayer list's request runner. */
    private val apiService: ApiService2
        get() = scope

    fun setPrayerState(state: PrayerState) {
        prayerState = state
    }

    /** The page's properties for its screen tracking. */
    val trackedProperties: Map<String, Any?>
        get() = mapOf("source" to navigation?.source?.url, "is_from_push" to (navigation?.isFromPush == true))

    /**
     * Refreshes the list whenever a prayer is saved (the unlock channel emits), while this view
     * model lives.
     */
    suspend fun checkTodayPrayer() {
        CoroutineLauncher.withContext(EmptyCoroutineContext, PrayerReportCoroutine(this, null, 0))
    }

    /** Loads the list's first page and the summaries' state; a failure shows the retry state. */
    suspend fun pollPrayers() {
        // The load runs as its own job in viewModelScope so it can be kept as loadJob, and join
        // holds this function until it ends. Cancelling the caller stops only the wait, not the
        // launched job.
        val job = viewModelScope.launch {
            // The summary state is read first and the first page second, and each cast relies on
            // the type its PrayerReportCoroutine kind returns.
            val report = CoroutineLauncher.withContext(EmptyCoroutineContext, PrayerReportCoroutine(this@PrayerViewModel, null, 2)) as PrayerSummaryState
            @Suppress("UNCHECKED_CAST")
            val page = CoroutineLauncher.withContext(EmptyCoroutineContext, PrayerReportCoroutine(this@PrayerViewModel, null, 3)) as Pair<Boolean, ImmutableList<PrayerItem>>?
            prayerState = if (page == null) {
                // A null page means the request failed, and the failure state's action sends
                // control back through PrayerViewModelAction.
                PrayerFailed(UiAction(PrayerViewModelAction(0, this@PrayerViewModel)))
            } else {
                // Example: summaryCount 3 with hasMore true shows the summary entry and leaves
                // load-more idle, while hasMore false marks loading finished right at page 1.
                PrayerDetailViewState(
                    lazyListState = LazyListState(),
                    hasPrayerSummary = report.summaryCount > 0,
                    hasNewPrayerSummary = report.summaryNewOne,
                    pageNo = 1,
                    loadMoreState = if (page.first) IdleState.INSTANCE else LoadFinishedState.INSTANCE,
                    prayerList = page.second,
                    showPrayerSummaryDialog = ::showPrayerSummaryDialog,
                    loadMorePrayer = ::loadMorePrayer,
                    onClickPrayer = ::onClickPrayer,
                )
            }
            // It is set after either outcome, so it means a first result has been published, not
            // that the load succeeded.
            isReady = true
        }
        loadJob = job
        job.join()
    }

    /** Opens the summary dialog (a push's "prayer report"): the latest cycle's summary. */
    suspend fun showPrayerSummary(navigation: PrayerHomePageNavigation) {
        CoroutineLauncher.withContext(EmptyCoroutineContext, PrayerReportCoroutine(this, null, 4))
    }

    suspend fun openSummaryDialog(navigation: PrayerHomePageNavigation) = showPrayerSummary(navigation)

    /** The summary has been shown: it no longer counts as new. */
    fun notifyChanged() {
        val state = prayerState
        // Other states are left as they are, and copy keeps every other field of the detail state.
        if (state is PrayerDetailViewState) prayerState = state.copy(hasNewPrayerSummary = false)
    }

    // --- The page's lifecycle (PrayerDemandLifecycleObserver, kind 0) ---

    /** Whether the page is resumed. */
    var isResumed = false

    /** Set when the list must be reloaded on the next resume (it may have changed meanwhile). */
    var pendingRefresh = false

    /** When the page was entered, while its view is still to be tracked. */
    var pendingEntry: Long? = null

    /** Tracks the page's view, entered at [enteredAt]. */
    fun trackScreenView(context: Context, enteredAt: Long) {
        // The entry time is stored even when the context is not an Activity and nothing gets
        // tracked.
        pendingEntry = enteredAt
        if (context is Activity) {
            // Tracking errors are swallowed, so a failed event cannot break the page.
            try {
                SensorsDataAPI.sharedInstance().trackViewScreen(context)
            } catch (e: Throwable) {
            }
        }
    }

    companion object {
        /**
         * JvmStatic gives Java callers a static method that simply forwards to the instance
         * method.
         */
        @JvmStatic
        suspend fun fetchPrayers(viewModel: PrayerViewModel, cursor: Int) = viewModel.fetchPrayers(cursor)
    }
}
