package amen.blessed.app.messages.internal.reply.ui

import amen.blessed.app.R
import amen.blessed.app.messages.internal.like.NoticeRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.message.notice.NoticeLoadState
import app.ui.compose.MessageListContent
import app.ui.emptypage.EmptyDataPageLayout
import app.ui.paging.Refreshing
import kotlin.jvm.internal.FunctionReferenceImpl
import replies.ReplyHandler
import replies.ReplyViewModel
import kotlin.reflect.KProperty0

/**
 * The replies the signed-in user's comments received, in the first commit's notice list (its
 * [MessageListContent] kind 2 in [EmptyDataPageLayout]); a tapped reply goes to the activity's
 * [handler] when it has one.
 */
@Composable
fun ReplyContentLambda(viewModel: ReplyViewModel, handler: KProperty0<ReplyHandler?>) {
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
        for (reply in viewModel.items) {
            list.item(key = reply.id) { NoticeRow(reply) { handler.get()?.onReply(reply) } }
        }
    }
    val refresh = viewModel::refresh as FunctionReferenceImpl
    val loadMore = viewModel::loadMore as FunctionReferenceImpl
    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = { activity?.finish() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.replies), style = MaterialTheme.typography.titleMedium)
        }
        EmptyDataPageLayout(
            rememberLazyListState(), pageState, viewModel.items, emptyText, viewModel::refresh, viewModel::loadMore, viewModel::loadMore,
            MessageListContent(rows, emptyText, loadState, viewModel.items, refresh, loadMore, loadMore, 2),
        )
    }
}
