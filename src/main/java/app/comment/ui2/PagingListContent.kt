/*
 * Builds lazy-list content from one LazyPagingItems<Any>, or registers a refresh listener,
 * depending on variant; the class works as a function from a receiver to a result. Variant 0 and
 * the fallback add one row per item through PagingItemRenderer, then extra rows picked from the
 * refresh and append load states. Variants 1, 2, 4 and 5 add a single state-page item with a
 * PagingActions handler, each using a different index. Variants 3 and 6 register a
 * PagingRefreshListener in ListenerRegistry and return a ListenerDisposal for it; every other
 * variant returns Unit.
 */
package app.comment.ui2

import amen.blessed.app.R
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.chat.balanceEmptyDataItem
import app.chat.balanceLoadingItem
import app.chat.balanceNoMoreDataItem
import app.comment.ui.CommentListKeys
import balancelist.BalanceListKeys
import listeners.ListenerDisposal
import listeners.PagingRefreshListener
import loadmore.LoadMoreErrorItem
import pagingstate.statePageItem
import registry.ListenerRegistry
import retrypage.RetryItem
import statepage.PagingActions
import statepage.StatePage

/**
 * List contents and paging-state effects built around one [LazyPagingItems];
 * [variant] selects which block is run.
 */
internal class PagingListContent(
    private val pagingItems: LazyPagingItems<Any>,
    private val variant: Int
) : (Any?) -> Any {

    /**
     * Each list branch casts the receiver to LazyListScope and throws ClassCastException for any
     * other type. Variants 3 and 6 never read the receiver.
     */
    override fun invoke(receiver: Any?): Any {
        when (variant) {
            0 -> {
                val scope = receiver as LazyListScope
                val count = pagingItems.itemCount
                // itemKey and itemContentType wrap the CommentListKeys lambdas so that null
                // placeholders still get a key and a content type from the paging library.
                val key = pagingItems.itemKey(CommentListKeys(9))
                val contentType = pagingItems.itemContentType(CommentListKeys(10))
                val renderer = PagingItemRenderer(pagingItems, 0)
                // One renderer is made per call and shared by every row; each row draws the item
                // at its own index.
                scope.items(
                    count = count,
                    key = key,
                    contentType = contentType
                ) { index -> renderer.Content(index) }
                // The refresh state controls whole-list rows: an empty page when loading finished
                // with zero items, a loading row, or a retry row.
                when (val refresh = pagingItems.loadState.refresh) {
                    is LoadState.NotLoading -> if (refresh.endOfPaginationReached && pagingItems.itemCount == 0) {
                        scope.item(
                            key = "commentEmptyDataPage",
                            contentType = "commentEmptyDataPage",
                            content = commentEmptyDataItem
                        )
                    }
                    LoadState.Loading -> scope.item(
                        key = "loading",
                        contentType = "loading",
                        content = commentLoadingItem
                    )
                    is LoadState.Error -> {
                        // refresh() reloads from the first page, while the append error below uses
                        // retry() to repeat only the failed load.
                        val onRefresh: () -> Unit = pagingItems::refresh
                        scope.item(
                            key = "refreshFailedPage",
                            contentType = "refreshFailedPage"
                        ) { RetryItem(onRefresh) }
                    }
                }
                // The append state controls footer rows. Once pagination has ended, zero items
                // adds the empty page and one or more adds a no-more-data row; for example, 25
                // loaded items with the end reached adds only noMoreData.
                when (val append = pagingItems.loadState.append) {
                    is LoadState.NotLoading -> {
                        val endReached = append.endOfPaginationReached
                        if (endReached && pagingItems.itemCount == 0)
                            scope.item(
                                key = "commentEmptyDataPage",
                                contentType = "commentEmptyDataPage",
                                content = commentEmptyDataItem
                            )
                        if (endReached && pagingItems.itemCount > 0)
                            scope.item(
                                key = "noMoreData",
                                contentType = "noMoreData",
                                content = commentNoMoreDataItem
                            )
                    }
                    LoadState.Loading -> scope.item(
                        key = "loading",
                        contentType = "loading",
                        content = commentLoadingItem
                    )
                    is LoadState.Error -> {
                        // retry() repeats the failed append and keeps the items already loaded.
                        val onRetry: () -> Unit = pagingItems::retry
                        scope.item(
                            key = "loadMoreError",
                            contentType = "loadMoreError"
                        ) { RetryItem(onRetry) }
                    }
                }
                return Unit
            }
            // Variant 1 adds only an empty-state page with the refresh label and PagingActions
            // index 0, and no paging rows. It then falls through to the final return Unit.
            1 -> {
                val scope = receiver as LazyListScope
                val onClick = PagingActions(pagingItems, 0)
                scope.item(key = "emptyDataPage", contentType = "emptyDataPage") {
                    StatePage(
                        R.drawable.pic_default_empty, R.string.no_events_now_please_stay_tuned,
                        R.string.refresh, onClick
                    )
                }
            }
            // Variant 2 mirrors variant 1, with the error image, failure message, retry label and
            // PagingActions index 1.
            2 -> {
                val scope = receiver as LazyListScope
                val onClick = PagingActions(pagingItems, 1)
                scope.item(key = "errorDataPage", contentType = "errorDataPage") {
                    StatePage(
                        R.drawable.pic_default_error, R.string.request_failed_please_try_again_later,
                        R.string.retry_en, onClick
                    )
                }
            }
            // The listener is registered at once, and the caller receives a ListenerDisposal
            // holding that same listener and index 0 instead of Unit.
            3 -> {
                val listener = PagingRefreshListener(pagingItems, 0)
                ListenerRegistry.register(listener)
                return ListenerDisposal(listener, 0)
            }
            // Variants 4 and 5 hand the state item to statePageItem, with PagingActions indices 2
            // and 3.
            4 -> {
                val scope = receiver as LazyListScope
                scope.statePageItem(PagingActions(pagingItems, 2))
            }
            5 -> {
                val scope = receiver as LazyListScope
                scope.statePageItem(PagingActions(pagingItems, 3))
            }
            // Variant 6 is the same as variant 3 but uses index 1 for both the listener and the
            // disposal.
            6 -> {
                val listener = PagingRefreshListener(pagingItems, 1)
                ListenerRegistry.register(listener)
                return ListenerDisposal(listener, 1)
            }
            else -> {
                // The fallback catches every other variant number, including negatives, and builds
                // the balance-record list.
                val scope = receiver as LazyListScope
                val count = pagingItems.itemCount
                // No item key is passed here, unlike variant 0, so LazyListScope keys these rows
                // by position; only the content type comes from BalanceListKeys(12).
                val contentType = pagingItems.itemContentType(BalanceListKeys(12))
                val renderer = PagingItemRenderer(pagingItems, 1)
                scope.items(
                    count = count,
                    contentType = contentType
                ) { index -> renderer.Content(index) }
                // Refresh is handled as in variant 0, but with balance rows, and a failed refresh
                // shows LoadMoreErrorItem calling refresh().
                when (val refresh = pagingItems.loadState.refresh) {
                    is LoadState.NotLoading -> if (refresh.endOfPaginationReached && pagingItems.itemCount == 0) {
                        scope.item(
                            key = "emptyData",
                            contentType = "emptyData",
                            content = balanceEmptyDataItem
                        )
                    }
                    LoadState.Loading -> scope.item(
                        key = "loading",
                        contentType = "loading",
                        content = balanceLoadingItem
                    )
                    is LoadState.Error -> {
                        val onRefresh: () -> Unit = pagingItems::refresh
                        scope.item(
                            key = "loadMoreError",
                            contentType = "loadMoreError"
                        ) { LoadMoreErrorItem(onRefresh) }
                    }
                }
                //底部加载更多状态
                when (val append = pagingItems.loadState.append) {
                    is LoadState.NotLoading -> {
                        // This is the nested form of variant 0's two checks: at the end of
                        // pagination exactly one of emptyData or noMoreData is added, and nothing
                        // is added before the end.
                        if (append.endOfPaginationReached) {
                            if (pagingItems.itemCount == 0) {
                                scope.item(
                                    key = "emptyData",
                                    contentType = "emptyData",
                                    content = balanceEmptyDataItem
                                )
                            } else {
                                scope.item(
                                    key = "noMoreData",
                                    contentType = "noMoreData",
                                    content = balanceNoMoreDataItem
                                )
                            }
                        }
                    }
                    LoadState.Loading -> scope.item(
                        key = "loading",
                        contentType = "loading",
                        content = balanceLoadingItem
                    )
                    is LoadState.Error -> {
                        // A failed append uses the same LoadMoreErrorItem as the failed refresh,
                        // but its retry() repeats only the failed page.
                        val onRetry: () -> Unit = pagingItems::retry
                        scope.item(
                            key = "loadMoreError",
                            contentType = "loadMoreError"
                        ) { LoadMoreErrorItem(onRetry) }
                    }
                }
                return Unit
            }
        }
        // The single-item variants (1, 2, 4 and 5) reach this line, so every list-building variant
        // returns Unit.
        return Unit
    }
}
