package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.composition.ComposableBlock
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.bible.BiblePageActionViewState as ListActions
import app.bible.BibleReaderViewModel as ListViewModel
import app.common.function.IndexedKeyLambda
import app.common.key.KeySelector
import app.message.ui.MessageLoadState as ActivityLoadState
import app.message.ui.MessageListRows as ActivityComposables
import app.message.inbox.InboxLoadState
import app.message.inbox.ListAction
import app.message.ui.MessageListRows as InboxComposables
import app.message.ui.MessageLoadState as NoticeLoadState
import app.message.ui.MessageListRows as NoticeComposables
import app.message.ui.FooterContent
import app.model.BibleVersion as CopyrightInfo
import app.ui.about.CopyrightContent
import app.message.ui.ListRowLambda as ComposeLambda
import app.ui.lambda.ContentTypeLambda
import java.io.Serializable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Fields are untyped slots whose meaning depends on which constructor filled them, so invoke casts
 * them back by kind; a kind that disagrees with the stored values fails with a ClassCastException.
 */
class MessageListContent : Function1<LazyListScope, Unit> {
    @JvmField val kind: Int
    @JvmField val content: Any?
    @JvmField val tag: Any?
    @JvmField val stateHolder: State<*>
    @JvmField val items: Any?
    @JvmField val onRetryClick: Any?
    @JvmField val onViewAllClick: Any?
    @JvmField val onLoadMoreClick: Serializable

    /**
     * Used for the message lists: kind 1 expects an inbox load state in stateHolder, kind 2 and
     * any other kind expect the message load state, and tag holds the text shown on the empty
     * page.
     */
    constructor(
        content: Function1<*, *>,
        tag: String,
        stateHolder: State<*>,
        items: SnapshotStateList<*>,
        onRetryClick: FunctionReferenceImpl,
        onViewAllClick: FunctionReferenceImpl,
        onLoadMoreClick: FunctionReferenceImpl,
        kind: Int
    ) {
        this.kind = kind
        this.content = content
        this.tag = tag
        this.stateHolder = stateHolder
        this.items = items
        this.onRetryClick = onRetryClick
        this.onViewAllClick = onViewAllClick
        this.onLoadMoreClick = onLoadMoreClick
    }

    /**
     * Fixes kind 0 and stores each argument in a slot named for the message layout, e.g. the
     * coroutine scope goes into onRetryClick and the view model into onViewAllClick; invoke reads
     * them back from the same slots.
     */
    constructor(
        listState: MutableState<*>,
        actions: ListActions,
        coroutineScope: CoroutineScope,
        viewModel: ListViewModel,
        itemState: MutableState<*>,
        readState: MutableState<*>,
        copyrightInfo: CopyrightInfo
    ) {
        this.kind = 0
        this.content = listState
        this.items = actions
        this.onRetryClick = coroutineScope
        this.onViewAllClick = viewModel
        this.tag = itemState
        // readState is only handed on to the mark-as-read row during invoke.
        this.stateHolder = readState
        this.onLoadMoreClick = copyrightInfo
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        when (this.kind) {
            0 -> {
                val listState = content as MutableState<*>
                val actions = items as ListActions
                val coroutineScope = onRetryClick as CoroutineScope
                val viewModel = onViewAllClick as ListViewModel
                val itemState = tag as MutableState<*>
                val copyrightInfo = onLoadMoreClick as CopyrightInfo
                // Count, keys, content types and row content all read this one list instance, so
                // they agree on its size and order.
                val entries = listState.value as List<*>
                val keySelector = KeySelector(28)
                val size = entries.size
                val itemKey = IndexedKeyLambda(11, keySelector, entries)
                val contentType = ContentTypeLambda(entries, 4)
                val itemContent = ListItemContent(entries, actions, coroutineScope, viewModel, itemState, 0)
                // Keys from itemKey must be unique and must not equal the fixed keys added below,
                // since the lazy list rejects duplicate keys.
                list.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableBlock(2039820996, itemContent, true)
                )
                val markAsRead = ComposeLambda(1, viewModel, stateHolder)
                // The fixed rows are added after all entries and in this order, so they always
                // come below the list rows.
                list.item(
                    "MarkAsRead",
                    "MarkAsRead",
                    ComposableBlock(2058286640, markAsRead, true)
                )
                list.item("AmenLogo", "AmenLogo", ListComposables.logoContent)
                val copyright = CopyrightContent(copyrightInfo, 9)
                list.item(
                    "CopyrightNotice",
                    "CopyrightNotice",
                    ComposableBlock(-1466497544, copyright, true)
                )
            }

            1 -> {
                val header = content as Function1<LazyListScope, *>
                val emptyText = tag as String
                val entries = items as SnapshotStateList<*>
                val onRetry = onRetryClick as ListAction
                val onViewAll = onViewAllClick as ListAction
                val onLoadMore = onLoadMoreClick as ListAction
                // The header runs before the switch, so its items precede whichever trailing item
                // the state adds.
                header.invoke(list)
                // One branch applies per state; the else branch is reached only if the state holds
                // a value none of the listed constants match.
                when (stateHolder.value as InboxLoadState) {
                    // While refreshing nothing is added after the header.
                    InboxLoadState.Refreshing -> {}
                    // A failed refresh adds a full-page error only when no entries are loaded;
                    // with, say, three loaded entries nothing is added.
                    InboxLoadState.RefreshFailed ->
                        if (entries.isEmpty()) {
                            InboxComposables.refreshFailedPage(list, onRetry)
                        }
                    // Loading and more pages remaining both show the same load-more row.
                    InboxLoadState.Loading, InboxLoadState.HasMore ->
                        list.item("LoadMoreData", "LoadMoreData", InboxComposables.loadMoreData)
                    // A failed page load adds a footer whose action is the load-more callback.
                    InboxLoadState.LoadMoreFailed -> {
                        val footer = FooterContent(onLoadMore, 4)
                        list.item(
                            "loadMoreError",
                            "loadMoreError",
                            ComposableBlock(-2092715318, footer, true)
                        )
                    }
                    InboxLoadState.ViewAll -> {
                        val footer = FooterContent(onViewAll, 3)
                        list.item(
                            "viewAllMessages",
                            "viewAllMessages",
                            ComposableBlock(-563665361, footer, true)
                        )
                    }
                    // With no more data, an empty list gets the empty page with the stored text
                    // and the retry action, while a non-empty list gets the end marker.
                    InboxLoadState.NoMoreData ->
                        if (entries.isEmpty()) {
                            val emptyPage = ComposeLambda(12, emptyText, onRetry)
                            list.item(
                                "messageEmptyDataPage",
                                "messageEmptyDataPage",
                                ComposableBlock(-208487775, emptyPage, true)
                            )
                        } else {
                            list.item("theEnd", "theEnd", InboxComposables.theEnd)
                        }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                // Same flow as kind 1, but a failed refresh on an empty list adds a footer-style
                // item instead of calling a row helper directly.
                val header = content as Function1<LazyListScope, *>
                val emptyText = tag as String
                val entries = items as SnapshotStateList<*>
                val onRetry = onRetryClick as ListAction
                val onViewAll = onViewAllClick as ListAction
                val onLoadMore = onLoadMoreClick as ListAction
                header.invoke(list)
                // NoticeLoadState and ActivityLoadState both alias MessageLoadState, so this kind
                // and the last one accept the same states.
                when (stateHolder.value as NoticeLoadState) {
                    NoticeLoadState.Refreshing -> {}
                    NoticeLoadState.RefreshFailed ->
                        if (entries.isEmpty()) {
                            val footer = FooterContent(onRetry, 6)
                            list.item(
                                "refreshFailedPage",
                                "refreshFailedPage",
                                ComposableBlock(1259450121, footer, true)
                            )
                        }
                    NoticeLoadState.Loading, NoticeLoadState.HasMore ->
                        list.item("LoadMoreData", "LoadMoreData", NoticeComposables.loadMoreData)
                    NoticeLoadState.LoadMoreFailed -> {
                        val footer = FooterContent(onLoadMore, 5)
                        list.item(
                            "loadMoreError",
                            "loadMoreError",
                            ComposableBlock(534545103, footer, true)
                        )
                    }
                    NoticeLoadState.ViewAll -> {
                        val footer = FooterContent(onViewAll, 7)
                        list.item(
                            "viewAllMessages",
                            "viewAllMessages",
                            ComposableBlock(-1149283830, footer, true)
                        )
                    }
                    NoticeLoadState.NoMoreData ->
                        if (entries.isEmpty()) {
                            val emptyPage = ComposeLambda(13, emptyText, onRetry)
                            list.item(
                                "messageEmptyDataPage",
                                "messageEmptyDataPage",
                                ComposableBlock(-1134581800, emptyPage, true)
                            )
                        } else {
                            list.item("theEnd", "theEnd", NoticeComposables.theEnd)
                        }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Matches kind 2 step for step; only the FooterContent and ComposeLambda kinds and
                // the group keys differ.
                val header = content as Function1<LazyListScope, *>
                val emptyText = tag as String
                val entries = items as SnapshotStateList<*>
                val onRetry = onRetryClick as ListAction
                val onViewAll = onViewAllClick as ListAction
                val onLoadMore = onLoadMoreClick as ListAction
                header.invoke(list)
                when (stateHolder.value as ActivityLoadState) {
                    ActivityLoadState.Refreshing -> {}
                    ActivityLoadState.RefreshFailed ->
                        if (entries.isEmpty()) {
                            val footer = FooterContent(onRetry, 11)
                            list.item(
                                "refreshFailedPage",
                                "refreshFailedPage",
                                ComposableBlock(-2138994885, footer, true)
                            )
                        }
                    ActivityLoadState.Loading, ActivityLoadState.HasMore ->
                        list.item("LoadMoreData", "LoadMoreData", ActivityComposables.loadMoreData)
                    ActivityLoadState.LoadMoreFailed -> {
                        val footer = FooterContent(onLoadMore, 10)
                        list.item(
                            "loadMoreError",
                            "loadMoreError",
                            ComposableBlock(1306952065, footer, true)
                        )
                    }
                    ActivityLoadState.ViewAll -> {
                        val footer = FooterContent(onViewAll, 9)
                        list.item(
                            "viewAllMessages",
                            "viewAllMessages",
                            ComposableBlock(-1944949252, footer, true)
                        )
                    }
                    ActivityLoadState.NoMoreData ->
                        if (entries.isEmpty()) {
                            val emptyPage = ComposeLambda(15, emptyText, onRetry)
                            list.item(
                                "messageEmptyDataPage",
                                "messageEmptyDataPage",
                                ComposableBlock(-701200310, emptyPage, true)
                            )
                        } else {
                            list.item("theEnd", "theEnd", ActivityComposables.theEnd)
                        }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
