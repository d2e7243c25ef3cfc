/*
 * Builds lazy grid or list content from captured values, with the body chosen by the branch number
 * fixed at construction. Branch 0 fills a LazyGridScope from a PagingSource: it adds one cell per
 * loaded entry, then picks a footer from the refresh and append load states. Branch 1 fills a
 * LazyListScope with a detail item and an ask item, then lets the trailing section add its own
 * items when a section state exists. The five constructor slots are untyped, and each branch casts
 * them to the types it reads, so callers must fill them in the order the chosen branch expects.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package app.dispatch4

import app.callback.ActionCallback
import app.callback.Callback

import app.compose.state.PagingSource
import app.paging.keys.PagingContentTypes
import app.donation.DonationActionRef

import app.ui2.PagingError
import app.ui2.PagingLoading
import app.ui2.PagingRefresh

import mutable.ComposeLambda

import app.prayer.ui2.PrayerAnimationLambda

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope

import app.ui.nodes.ComposeNode
import app.ui.grid.SpanLambda
import androidx.compose.foundation.lazy.grid.LazyGridScope

import app.ui.emptypage.ComposeScreenContent

import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.foundation.lazy.LazyListScope
import app.syvetia.detail.ScreenLambda
import app.syvetia.state.SyveTiaAskBebeViewState
import app.syvetia.state.SyveTiaDetail
import app.chat.ComposeContentLambda
import androidx.compose.runtime.State
import app.compose.state.MutableState
import app.syvetia.state.trailingSection

/**
 * Slot types are checked only when invoke runs, so a slot holding the wrong type fails there with
 * a ClassCastException, not at construction.
 */
class PagingStateLambda(
    val fifth: Any?,
    val fourth: Any?,
    val third: Any?,
    val second: Any?,
    val first: Any?,
    val branch: Int
) : Callback {
    /**
     * Each branch mutates the scope passed as arg and returns Unit; a branch other than 0 or 1
     * throws IllegalStateException.
     */
    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            // These are read before the scope is filled, so the refresh and append paths use the
            // same loading and no-more-data contents.
            val loadingContent = PagingStateSingletons.loading
            val noMoreDataContent = PagingStateSingletons.noMoreData
            val pagingState = fifth as PagingSource
            val errorCallback = fourth as ActionCallback
            val resultCallback = third as SharedTransitionScope
            val layoutScope = second as AnimatedVisibilityScope
            val itemCallback = first as Callback
            (arg as LazyGridScope).apply {
            // The count sets how many cells are emitted; for example, 7 loaded entries produce
            // content for indices 0 through 6.
            val count = pagingState.itemCount
            val itemKey = androidx.paging.compose.u2bb_2(PrayerAnimationLambda(11), pagingState)
            val contentType = PagingContentTypes.itemContentType(PrayerAnimationLambda(12), pagingState)
            val span = SpanLambda(10)
            val itemContent = ComposeNode(pagingState, resultCallback, layoutScope, itemCallback, 2)
            // Key, span, content type and content are passed by position, so their order must
            // match the items overload.
            items(count, itemKey, span, contentType, ComposeLambda(2110369119, itemContent, true))

            // isEmpty picks the empty-page footer over the no-more-data footer once pagination has
            // ended, and it is also handed to the error footer.
            val isEmpty = pagingState.itemCount == 0
            // Refresh state is checked first; append state is only consulted when the refresh has
            // finished without reaching its end. At most one footer item is added per
            // call.
            val loadState = pagingState.loadState.refresh
            if (loadState is PagingRefresh) {
                if (loadState.endOfPaginationReached) {
                    if (isEmpty) {
                        // An empty result with nothing more to load shows the empty-page content,
                        // which is built with errorCallback.
                        item("emptyData", PrayerAnimationLambda(9), "emptyData", ComposeLambda(1838104122, ComposeScreenContent(3, errorCallback), true))
                    } else {
                        item("noMoreData", PrayerAnimationLambda(10), "noMoreData", noMoreDataContent)
                    }
                } else {
                    val appendState = pagingState.loadState.append
                    // If append is idle and has reached its end, the same empty or no-more-data
                    // choice applies; if it has not reached its end, no footer is added.
                    if (appendState is PagingRefresh) {
                        if (appendState.endOfPaginationReached) {
                            if (isEmpty) {
                                item("emptyData", PrayerAnimationLambda(9), "emptyData", ComposeLambda(1838104122, ComposeScreenContent(3, errorCallback), true))
                            } else {
                                item("noMoreData", PrayerAnimationLambda(10), "noMoreData", noMoreDataContent)
                            }
                        }
                    } else if (appendState == PagingLoading) {
                        item("loading", PrayerAnimationLambda(14), "loading", loadingContent)
                    } else if (appendState is PagingError) {
                        // An append failure calls retry(), which keeps the loaded pages; a refresh
                        // failure below calls refresh() instead.
                        val callback = DonationActionRef(0, pagingState, PagingSource::class.java, "retry", "retry()V", 0, 29)
                        item("loadError", PrayerAnimationLambda(13), "loadError", ComposeLambda(-684352173, NetworkErrorLambda(0, callback as Function0<*>, isEmpty), true))
                    } else {
                        // An append state outside the three handled kinds fails at once.
                        throw NoWhenBranchMatchedException()
                    }
                }
            } else if (loadState == PagingLoading) {
                // While a refresh is running, the loading footer is shown and the append state is
                // not read.
                item("loading", PrayerAnimationLambda(14), "loading", loadingContent)
            } else if (loadState is PagingError) {
                // The reference is bound to this pagingState, so the error action refreshes the
                // same source the grid cells came from.
                val callback = ComposeRow(0, pagingState, PagingSource::class.java, "refresh", "refresh()V", 0, 0)
                item("loadError", PrayerAnimationLambda(13), "loadError", ComposeLambda(-684352173, NetworkErrorLambda(0, callback, isEmpty), true))
            } else {
                // A refresh state outside the three handled kinds fails at once.
                throw NoWhenBranchMatchedException()
            }
            }
            Unit
        }
        1 -> {
            // The trailing section is skipped only when this is null.
            val sectionState = fifth as MutableState?
            val detail = fourth as SyveTiaDetail
            val owner = third as ViewModelStoreOwner
            val askBebeState = second as SyveTiaAskBebeViewState
            val listener = first as State<*>
            val container = arg as LazyListScope
            // The detail item always comes before the ask item; their fixed keys mean each is
            // added once per call, because keys in a lazy list must be unique.
            container.item(key = "SyveTiaDetailContent", contentType = "SyveTiaDetailContent", content = ComposeLambda(367073187, ScreenLambda(detail, 0), true))
            container.item(key = "SyveTiaAskBebe", contentType = "SyveTiaAskBebe", content = ComposeLambda(-497180532, ComposeContentLambda(11, askBebeState, listener), true))
            if (sectionState != null) {
                // The trailing items are added after both fixed items, using owner and the
                // non-null section state.
                detail.trailingSection.addItems(container, owner, sectionState)
            }
            Unit
        }
        else -> throw IllegalStateException("branch $branch is not built in this program")
    }
}
