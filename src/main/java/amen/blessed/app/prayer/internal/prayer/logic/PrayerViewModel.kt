package amen.blessed.app.prayer.internal.prayer.logic

import amen.blessed.app.base.router.PrayerHomePageNavigation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import core.ChatClient
import datetime.TimeRangeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.GptStatus
import app.model.PrayerList
import prayer.BillingState
import app.prayer.ui3.PrayerHomePageMergedClick
import app.prayer.ui3.PrayerItem
import app.prayer.ui3.PrayerModeDialogViewState
import prayer.PrayerState
import app.prayer.ui3.SummaryDialogViewState
import request.PrayerListRequest

class PrayerViewModel(private val navigation: PrayerHomePageNavigation?) : BaseViewModel() {

    var pollingJob: Job? = null
    var pendingJob: Job? = null

    var isReady = false
    var isPaused = false

    var prayers: List<PrayerItem>? = null
    var pendingPrayers: LinkedHashMap<Long, String>? = null

    val chatClient = ChatClient(System.getProperty("app.chat.url", "https://chat.example"), viewModelScope)

    val prayerActions = PrayerHomePageMergedClick(
        prayerInstruction = ::showPrayerInstruction,
        prayerDemand = ::onClickStartPraying,
        addPrayer = ::onClickAddPrayer,
    )

    var prayerState by mutableStateOf<PrayerState>(PrayerState.None)

    /**
     * The holder itself is never reassigned; the dialog is driven through its inner show and
     * viewState states.
     */
    val prayerModeState by mutableStateOf(
        PrayerModeDialogViewState(
            show = mutableStateOf(false),
            viewState = mutableStateOf(GptStatus()),
            openGuidedMode = ::onClickGuidedMode,
            onDismiss = ::dismissPrayerModeDialog,
            openReadyToGoMode = ::onClickReadyToGoMode
        )
    )

    val prayerSummaryState = mutableStateOf(
        SummaryDialogViewState(
            show = mutableStateOf(false),
            viewState = mutableStateOf(BillingState.Initial),
            onDismiss = ::dismissPrayerSummaryDialog,
        )
    )

    init {
        viewModelScope.launch {
            checkTodayPrayer()
        }

        // 启动祷告列表轮询
        restartPolling()

        // 是否自动提供summary
        if (navigation?.autoOpenSummaryDialog == true) {
            viewModelScope.launch {
                showPrayerSummary(navigation)
            }
        }
    }

    /**
     * Cancels any pending job before checking the poller, so pendingJob is always cleared even
     * when polling keeps running.
     */
    fun restartPolling() {
        pendingJob?.cancel()
        pendingJob = null

        // An active poller is kept, so repeated calls never start a second loop; only a finished
        // or cancelled one is replaced.
        if (pollingJob?.isActive == true) return

        pollingJob = viewModelScope.launch {
            pollPrayers()
        }
    }

    /**
     * Returns null only when the request failed, after the error was shown. A null or empty list
     * becomes an empty list, and hasMore is passed through as received.
     */
    suspend fun fetchPrayers(cursor: Int): Pair<Boolean, ImmutableList<PrayerItem>>? {
        val response = requestPrayers(cursor) ?: return null
        val hasMore = response.hasMore
        val items =
            response.list?.takeIf { list -> list.isNotEmpty() }?.map { v ->
                PrayerItem(
                    prayerId = v.prayerId,
                    title = v.title,
                    timeString = TimeRangeFormatter.format(
                        v.prayerTime,
                        "HH:mm MMMM d'\$', yyyy"
                    ),
                    hasReply = v.isAnswered,
                    // 过滤掉空白标签
                    tags = v.tagList?.mapNotNull { tag -> tag?.takeUnless { it.isBlank() } }.orEmpty(),
                )
            }?.toImmutableList()
        return Pair(hasMore, items ?: persistentListOf())
    }

    suspend fun requestPrayers(cursor: Int): PrayerList? {
        return try {
            // Any failure is caught here and shown, so callers see null rather than an exception.
            apiService.prayerList(PrayerListRequest(cursor, 1, null))
        } catch (e: Throwable) {
            showError(e)
            null
        }
    }

}
