/*
 * Fills a LazyListScope in two steps chosen by caseIndex. Case 0 hands the paging source to
 * AppComponents.pagedItems, together with a copy of itself set to case 1 and two PagingListContent
 * variants. Any other case adds the paged entries and routes the click and load-state callbacks
 * through ResultCallbackLambda forwarders. Each entry is drawn with PagedItemContent.
 */
package app.compose.lambda

import androidx.paging.compose.u2bb_2
import app.dialog2.AppComponents
import mutable.ComposeLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.state.PagingSource
import app.comment.ui2.PagingListContent
import pagingkeys.ComposeKeys

class PagedListLambda(
     @JvmField val pagingItems: PagingSource,
     @JvmField val onItemClick: Function1<Any?, Any?>,
     @JvmField val onLoadState: Function1<Any?, Any?>,
     @JvmField val content: ComposeLambda,
     @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Only 0 is tested, so every other caseIndex, not just 1, takes the item branch.
        when (caseIndex) {
            0 -> {
                val LazyColumn = scope as LazyListScope
                AppComponents.pagedItems(
                    LazyColumn,
                    pagingItems,
                    PagedListLambda(
                        pagingItems,
                        onItemClick,
                        onLoadState,
                        content,
                        1
                    ),
                    PagingListContent(
                        pagingItems,
                        1
                    ),
                    PagingListContent(
                        pagingItems,
                        2
                    ),
                    null,
                    null,
                    240
                )
            }
            else -> {
                val simplePagingState = scope as LazyListScope
                // itemCount is read when this block runs, so the count passed reflects that
                // moment; a later count needs the scope block to run again.
                val count = pagingItems.itemCount
                simplePagingState.item(
                    count,
                    u2bb_2(
                        ResultCallbackLambda(
                            onItemClick,
                            0
                        ),
                        pagingItems
                    ),
                    ComposeKeys.remember(
                        ResultCallbackLambda(
                            onLoadState,
                            1
                        ),
                        pagingItems
                    ),
                    ComposeLambda(
                        -1942589342,
                        PagedItemContent(
                            0,
                            pagingItems,
                            content
                        ),
                        true
                    )
                )
            }
        }
        return Unit
    }
}
