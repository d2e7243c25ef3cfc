package amen.blessed.app.messages.internal.like

import amen.blessed.app.R
import amen.blessed.app.messages.internal.follow.ListPageTopBar
import amen.blessed.app.messages.internal.follow.UserRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.message.ui.MessageLoadState as NoticeLoadState
import app.messagerequests.ui.ScreenLambda
import app.model.PublishedComment
import app.ui.compose.MessageListContent
import app.ui.emptypage.EmptyDataPageLayout
import app.ui.paging.Refreshing
import follow.PagedListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import likes.LikeMessagesViewModel

/** The likes page as the first commit draws it (its ScreenLambda case 7, [viewModel] the activity's): the list and the loading dialog. */
@Composable
fun LikeMessagesContentLambda(@Suppress("UNUSED_PARAMETER") viewModel: LikeMessagesViewModel) {
    ScreenLambda(LocalContext.current as LikeMessagesActivity, 7).invoke(currentComposer, 0)
}

/** The likes the signed-in user's comments received: who liked, the comment and when (MessageListContent kind 3). */
@Composable
fun LikeMessagesScreen(viewModel: LikeMessagesViewModel) = NoticeListPage(stringResource(R.string.likes_en), viewModel, 3) { NoticeRow(it) }

/**
 * A notice list page in the first commit's form: back and [title] above, the notices ([row] of
 * each) as the header rows of [MessageListContent] ([kind] 2 or 3) in [EmptyDataPageLayout], the
 * view model's loading/failed/more flags read as its load state.
 */
@Composable
fun NoticeListPage(title: String, viewModel: PagedListViewModel<PublishedComment>, kind: Int, row: @Composable (PublishedComment) -> Unit) {
    val activity = LocalContext.current as? android.app.Activity
    val loadState = remember(viewModel) {
        derivedStateOf {
            val empty = viewModel.items.isEmpty()
            when {
                viewModel.loading.value && empty -> NoticeLoadState.Refreshing
                viewModel.failed.value -> if (empty) NoticeLoadState.RefreshFailed else NoticeLoadState.LoadMoreFailed
                viewModel.loading.value -> NoticeLoadState.Loading
                viewModel.hasMore.value -> NoticeLoadState.HasMore
                else -> NoticeLoadState.NoMoreData
            }
        }
    }
    // The page layout asks for the next page unless its state is Refreshing.
    val pageState = remember(viewModel) { derivedStateOf { if (loadState.value == NoticeLoadState.Refreshing) Refreshing else loadState.value } }
    val emptyText = stringResource(R.string.no_more_data)
    val rows = { list: LazyListScope ->
        for (notice in viewModel.items) {
            list.item(key = notice.id) { row(notice) }
        }
    }
    val refresh = viewModel::refresh as FunctionReferenceImpl
    val loadMore = viewModel::loadMore as FunctionReferenceImpl
    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        ListPageTopBar(title) { activity?.finish() }
        EmptyDataPageLayout(
            rememberLazyListState(), pageState, viewModel.items, emptyText, viewModel::refresh, viewModel::loadMore, viewModel::loadMore,
            MessageListContent(rows, emptyText, loadState, viewModel.items, refresh, loadMore, loadMore, kind),
        )
    }
}

/** One notice: who, what (the comment or reply text) and when. */
@Composable
fun NoticeRow(notice: PublishedComment, onClick: () -> Unit = {}) {
    UserRow(
        name = notice.getDisplayName(),
        detail = listOfNotNull(notice.content ?: notice.targetComment?.content, notice.getCreateTime()).joinToString(" · "),
        official = false,
        onClick = onClick,
    ) {}
}
