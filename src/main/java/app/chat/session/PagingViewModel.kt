package app.chat.session

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.u2be_2
import androidx.lifecycle.viewModelScope
import app.achievement.ui.ItemSelectionHandler
import app.api.ApiService2
import app.callback.ResumeHandler
import app.account.SessionManager
import live.ChatroomHelper
import app.di.DependencyResolver
import app.launch.UserPrefs
import app.livestream.schedule.ScheduleState
import app.livestream.schedule.ScheduleState as ScheduleLoadState
import app.model.PagingWrap
import app.model.RoomRole
import app.order.FellowshipLiveViewModel
import app.paging.PageRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel for paginated content with pull-to-refresh.
 * Loading [FIRST_PAGE] resets pagination; pages are then loaded in two directions.
 */
abstract class PagingViewModel : FellowshipLiveViewModel() {

    companion object {
        /** First page index; loading it resets pagination. */
        private const val FIRST_PAGE = 1

        private const val EMPTY_TOTAL = 0L
    }

    var loadJob: Job? = null
    var refreshJob: Job? = null

    /** Notified with null when the first previous page is empty or loading is blocked. */
    val pagingSource: ChatroomHelper =
        DependencyResolver(ChatroomHelper::class.java).resolve()

    val loadStateHolder: MutableState<ScheduleState> =
        u2be_2.ˎ(ScheduleState.Idle)
    /**
     * Read-only view of loadStateHolder for observers.
     */
    val loadStates: State<ScheduleState> = loadStateHolder

    /** Page indices for each load direction. */
    var nextPageToLoad: Int = FIRST_PAGE
    var prependPageToLoad: Int = FIRST_PAGE
    var appendPageToLoad: Int = FIRST_PAGE
    var prevHasMore: Boolean = true
    var nextHasMore: Boolean = true
    var collectionTotal: Long = EMPTY_TOTAL

    /** Runs the page requests (the page's request runner). */
    val paginationEngine: ApiService2 get() = scope

    /** The list's scroll position; a first page brings it back to the top. */
    val listState = LazyListState()

    /** The next page to append (StateCollectorCoroutine's name for [appendPageToLoad]). */
    var initialPage: Int
        get() = appendPageToLoad
        set(value) {
            appendPageToLoad = value
        }

    /** Starting over from page 1 also restarts the appended pages and the known total. */
    fun resetState() {
        appendPageToLoad = FIRST_PAGE
        collectionTotal = EMPTY_TOTAL
    }

    /** Page 1 replaces the list (a refresh); any other page is appended from [initialPage]. */
    suspend fun loadPages(pageIndex: Int) =
        StateCollectorCoroutine(if (pageIndex == FIRST_PAGE) 1 else 0, this).run()

    /**
     * Loads [pageIndex]. Anchors read the next direction first, other users the previous one;
     * once that direction has no more data, the page index continues in the other direction.
     */
    suspend fun collectPages(pageIndex: Int): PagingWrap<Any?> {
        // Page 1 restarts paging, so both directions are reopened and their indices reset before
        // any request.
        if (pageIndex == FIRST_PAGE) {
            resetState()
            withContext(Dispatchers.IO) { scopedLoad(this@PagingViewModel) }
            prevHasMore = true
            nextHasMore = true
            nextPageToLoad = FIRST_PAGE
            prependPageToLoad = FIRST_PAGE
        }
        val myInfo = UserPrefs.userInfo
        val liveUserConfig = myInfo?.liveUserConfig
        // Chatroom-blacklisted users get an empty page with hasMore false, so paging stops here.
        if (myInfo != null && liveUserConfig != null && liveUserConfig.isChatroomBlacklist()) {
            pagingSource.emitState(null)
            return PagingWrap(false, 0, emptyList())
        }
        val chatInfo = SessionManager.getChatRoomConfig()
        val listData = if (chatInfo?.userRole == RoomRole.Anchor) {
            if (nextHasMore) {
                nextPageToLoad = pageIndex
                val r = awaitNextPage(pageIndex)
                nextHasMore = r.hasMore
                r.list
            } else {
                // Once the next direction is used up, page numbers continue into previous pages.
                // For example, after next pages 1 to 3, pageIndex 4 requests previous page 4 - 3 =
                // 1.
                prependPageToLoad = pageIndex - nextPageToLoad
                val r = awaitPreviousPage(prependPageToLoad)
                prevHasMore = r.hasMore
                // Only an empty first previous page emits null, not an empty later page.
                if (prependPageToLoad == FIRST_PAGE && r.list.isEmpty()) {
                    pagingSource.emitState(null)
                }
                r.list
            }
        } else when {
            prevHasMore -> {
                prependPageToLoad = pageIndex
                val r = awaitPreviousPage(pageIndex)
                prevHasMore = r.hasMore
                if (prependPageToLoad == FIRST_PAGE && r.list.isEmpty()) {
                    pagingSource.emitState(null)
                }
                r.list
            }
            else -> {
                // Once the previous direction is used up, page numbers continue into next pages.
                // For example, after previous pages 1 and 2, pageIndex 3 requests next page 3 - 2
                // = 1.
                nextPageToLoad = pageIndex - prependPageToLoad
                val r = awaitNextPage(nextPageToLoad)
                nextHasMore = r.hasMore
                r.list
            }
        }
        // More pages remain while either direction still has data.
        return PagingWrap(nextHasMore || prevHasMore, listData.size, listData)
    }

    suspend fun awaitPreviousPage(pageIndex: Int): PagingWrap<Any?> =
        suspendCancellableCoroutine { cont ->
            paginationEngine.request(
                PageRequest(pageIndex, 3, null) as Function2<Any?, Continuation<Any?>, Any?>,
                ResumeHandler(8, this, cont)
            )
        }

    suspend fun awaitNextPage(pageIndex: Int): PagingWrap<Any?> =
        suspendCancellableCoroutine { cont ->
            paginationEngine.request(
                PageRequest(pageIndex, 4, null) as Function2<Any?, Continuation<Any?>, Any?>,
                ItemSelectionHandler(cont, this, pageIndex, 1)
            )
        }

    override fun refresh() {
        refreshJob?.cancel()
        // An active load is not restarted, but a pending retry is still cancelled.
        if (loadJob?.isActive == true) return
        loadStateHolder.value = ScheduleState.Idle
        loadJob = viewModelScope.launch { loadPages(FIRST_PAGE) }
    }

    fun retryLoad() {
        // A retry starts only when no load or retry is running and the state is neither Idle nor
        // MaxSizeReached. It resumes from appendPageToLoad.
        when {
            loadJob?.isActive == true -> refreshJob?.cancel()
            loadStateHolder.value == ScheduleState.Idle -> refreshJob?.cancel()
            loadStateHolder.value == ScheduleLoadState.MaxSizeReached -> {}
            refreshJob?.isActive == true -> {}
            else -> {
                loadStateHolder.value = ScheduleState.Loading
                refreshJob = viewModelScope.launch { loadPages(appendPageToLoad) }
            }
        }
    }
}
