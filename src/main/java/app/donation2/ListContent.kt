/*
 * Fills a LazyListScope from a paging source: one row per loaded item, then at most one footer row
 * chosen from the paging load states. Every item row shares one MicItemContent, which carries the
 * enabled flag, ranking list, action and the mutable item state. The footer is the empty or
 * no-more-data row once pagination has ended, a loading row while loading, or an error row with a
 * retry call. When neither load has ended, loading or failed, no footer is added.
 */
package app.donation2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.dispatch4.NetworkErrorLambda
import app.donation.DonationActionRef
import app.paging.ComposeStateFactory
import app.ranking.RankingList
import mutable.ComposeLambda

/**
 * With kind 0, the fields are paging items, a ranking list, an action and two states, and p1 is a
 * LazyListScope. The other kinds (text-field state, p1 LayoutCoordinates) stand aside in
 * ListContent.internals.kt. A mismatched argument fails its cast.
 */
class ListContent(
    val first: Any?,
    val enabled: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Each footer row uses the same string as key and content type, so a loading row
                // is the same list item whether refresh or append produced it.
                val loadingItem = BarrageComposables.loading
                val noMoreDataItem = BarrageComposables.noMoreData
                val emptyDataItem = BarrageComposables.emptyData
                @Suppress("UNCHECKED_CAST")
                val pagingItems = first as LazyPagingItems<Any>
                val rankingList = second as RankingList
                val action = third as Function1<*, *>
                val itemState = fourth as MutableState<*>
                val showEmptyState = fifth as State<*>
                val scope = p1 as LazyListScope
                val count = pagingItems.itemCount
                // Keys and content types come from the two PagingItemSelector instances; content
                // types are remembered against pagingItems.
                val keys = pagingItems.itemKey(PagingItemSelector(11))
                val contentTypes = ComposeStateFactory.rememberKeys(PagingItemSelector(12), pagingItems)
                // A single content object is wrapped for all rows; scope.items calls it with each
                // row index.
                val content = MicItemContent(pagingItems, enabled, rankingList, action, itemState)
                scope.items(count, keys, contentTypes, ComposeLambda(-1722580399, content, true))
                // Read once per call; it only picks between the emptyData and noMoreData rows once
                // pagination has ended.
                val showEmpty = showEmptyState.value as Boolean
                // The footer follows the refresh state first, then the append state.
                val refreshState = pagingItems.loadState.refresh
                val loadingState = LoadState.Loading
                // Trace: refresh NotLoading(end = true) adds a footer without checking append;
                // refresh NotLoading(end = false) with append NotLoading(end = false) adds
                // nothing.
                if (refreshState is LoadState.NotLoading) {
                    if (refreshState.endOfPaginationReached) {
                        if (showEmpty) {
                            scope.item("emptyData", "emptyData", emptyDataItem)
                        } else {
                            scope.item("noMoreData", "noMoreData", noMoreDataItem)
                        }
                    } else {
                        // Append is consulted only while refresh is idle and has not reached the
                        // end.
                        val appendState = pagingItems.loadState.append
                        if (appendState is LoadState.NotLoading) {
                            if (appendState.endOfPaginationReached) {
                                if (showEmpty) {
                                    scope.item("emptyData", "emptyData", emptyDataItem)
                                } else {
                                    scope.item("noMoreData", "noMoreData", noMoreDataItem)
                                }
                            }
                        } else if (appendState == loadingState) {
                            scope.item("loading", "loading", loadingItem)
                        } else {
                            if (appendState !is LoadState.Error) {
                                // Paging's LoadState has only NotLoading, Loading and Error, so
                                // this branch is reached only by another subtype.
                                throw NoWhenBranchMatchedException()
                            }
                            // Bound reference to pagingItems.retry(), which retries the failed
                            // append; showEmpty goes along to the error block.
                            val retry = DonationActionRef(0, pagingItems, LazyPagingItems::class.java, "retry", "retry()V", 0, 29)
                            val errorBlock = NetworkErrorLambda(1, retry as Function0<*>, showEmpty)
                            scope.item("loadError", "loadError", ComposeLambda(-1723614611, errorBlock, true))
                        }
                    }
                } else if (refreshState == loadingState) {
                    scope.item("loading", "loading", loadingItem)
                } else {
                    if (refreshState !is LoadState.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A failed refresh is answered with refresh(), which reloads from the start
                    // instead of retrying a single page.
                    val refresh = PagingRefreshRef(0, pagingItems, LazyPagingItems::class.java, "refresh", "refresh()V", 0, 0)
                    val errorBlock = NetworkErrorLambda(1, refresh, showEmpty)
                    scope.item("loadError", "loadError", ComposeLambda(-1723614611, errorBlock, true))
                }
            }
            else -> throw IllegalArgumentException("no list content for kind $kind")
        }
    }
}
