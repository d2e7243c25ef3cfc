package app.comment.ui2

import amen.blessed.app.R
import amen.blessed.app.comment.internal.CommentRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.balancehistory.compose.HistoryItemComposable
import app.model.PublishedComment as Comment
import app.dialog2.AppComponents

/** The paged comment list's rows: a comment, the empty page, the loading spinner and the end line. */
@Composable
fun CommentItem(comment: Comment) {
    CommentRow(comment)
}

val commentEmptyDataItem: @Composable LazyItemScope.() -> Unit = {
    HistoryItemComposable(R.drawable.pic_default_empty, R.string.no_data, null) {}(this)
}

/** The paged lists' loading row (AppComponents.Placeholder). */
val commentLoadingItem = AppComponents.Placeholder

/** The paged lists' end row, "No more data" (AppComponents.ContentLambda). */
val commentNoMoreDataItem = AppComponents.ContentLambda
