package app.explore

import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.api.ApiService
import app.api.ApiService2
import app.model.Events
import app.model.PagingWrap
import kotlinx.coroutines.flow.Flow
import navigation.NavigationBuilder
import java.time.LocalDate
import kotlin.coroutines.Continuation

/** The events page's selected tab (0 ongoing, 1 ended). */
class EventsUiState {
    val selectedTab = mutableIntStateOf(0)

    /** The number of tabs (ongoing and ended). */
    val count = mutableIntStateOf(2)
}

/** One tab's events: the pages loaded from the server and the list's scroll position. */
class EventListState(val pagingFlow: Flow<PagingData<Events>>) {
    val listState = LazyListState()
}

/** A tab's row action: [callback] takes the tapped event. */
class EventAction(@JvmField val callback: (Events) -> Unit)

/**
 * The events page: the ongoing and the ended events, each a list the server sends page by page
 * (status 1 ongoing, 2 ended); a tap opens the event's route.
 */
class EventsViewModel : ViewModel() {
    private val api = ApiService2(viewModelScope)

    val uiState = EventsUiState()

    /** [uiState] under the name the compiled tab count reads. */
    val state: EventsUiState get() = uiState

    val ongoing = EventListState(pages(ONGOING))

    val ended = EventListState(pages(ENDED))

    /** The ongoing and the ended tab's row actions: each opens the tapped event. */
    @JvmField val primaryAction = EventAction(::onEventClick)

    @JvmField val secondaryAction = EventAction(::onEventClick)

    /** The list of tab [page]: 0 ongoing, 1 ended. */
    fun listOf(page: Int): EventListState = if (page == 0) ongoing else ended

    /** An event whose end date has passed; one without an end date never ends. */
    fun isEnded(event: Events): Boolean {
        val endDate = event.endDate?.take(10)
        if (endDate.isNullOrEmpty()) return false
        return runCatching { LocalDate.parse(endDate).isBefore(LocalDate.now()) }.getOrDefault(false)
    }

    /** Opens the event: a web address in the app's web page, any other route as a link into the app. */
    fun onEventClick(event: Events) {
        val url = event.routeUrl
        if (url.isNullOrEmpty()) return
        if (url.startsWith("http")) {
            NavigationBuilder.of("WebViewPage")
                .put(WebViewPageNavigation::class.java.name, WebViewPageNavigation(WebViewPageNavigationAction.Common(url)))
                .navigate()
        } else {
            val app = app.api.BaseViewModel.getApp()
            runCatching {
                app.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    private fun pages(status: Int): Flow<PagingData<Events>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { EventPages(api, status) }.flow.cachedIn(viewModelScope)

    private class EventPages(private val api: ApiService2, private val status: Int) : PagingSource<Int, Events>() {
        override fun getRefreshKey(state: PagingState<Int, Events>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Events> {
            val pageNo = params.key ?: 1
            val request: suspend (Any?) -> Any? = { service -> (service as ApiService).getEventPage(pageNo, status) }
            return try {
                @Suppress("UNCHECKED_CAST")
                val page = api.execute(request as Function2<Any?, Continuation<Any?>, Any?>) as PagingWrap<Events>
                LoadResult.Page(page.list, prevKey = null, nextKey = if (page.hasMore) pageNo + 1 else null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    companion object {
        const val ONGOING = 1
        const val ENDED = 2
        private const val PAGE_SIZE = 20
    }
}
