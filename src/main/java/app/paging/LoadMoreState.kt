package app.paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * A paged list's load-more check: its scroll position ([listState]), its [loadStatus], the
 * [items] loaded so far and [onLoadMore], which asks for the next page.
 */
class LoadMoreState(
    val listState: State<ListScroll>,
    val loadStatus: State<LoadMore>,
    val items: List<Any?>,
    private val loadMore: () -> Unit,
) {
    fun onLoadMore() = loadMore()

    /** A lazy list's scroll state, read for its layout. */
    class ListScroll(private val state: LazyListState) {
        fun ˈ(): ListLayout = ListLayout(state.layoutInfo.totalItemsCount)
    }

    /** A lazy list's layout: [י] is the number of its items. */
    class ListLayout(@JvmField val י: Int)
}
