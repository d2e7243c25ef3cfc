/*
 * Lists published comments in the shared paged list page, one row per comment, each followed by a
 * divider. The paging view model supplies the items and the loading, failed and end states. This
 * file supplies only the title, the back action (which finishes the activity) and the row layout.
 */
package amen.blessed.app.comment.internal

import amen.blessed.app.R
import amen.blessed.app.messages.internal.follow.PagedListPage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.PublishedComment
import app.dialog2.AppTheme
import comments.CommentListModel

/**
 * The "my comments" page of [activity]: the signed-in user's comments and replies, newest first,
 * each with the comment it answers; the next page loads at the end of the list.
 */
@Composable
fun CommentListPage(activity: MyCommentsActivity, viewModel: CommentListModel) {
    PagedListPage(stringResource(R.string.my_comments), viewModel, activity::finish) {
        // The rows read viewModel.items directly, so the footer's empty and load-more checks in
        // PagedListPage see the same list.
        items(viewModel.items) { comment -> CommentRow(comment) }
    }
}

@Composable
internal fun CommentRow(comment: PublishedComment) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Null content is drawn as an empty string, so the row still has its first text line.
        Text(comment.content.orEmpty(), color = AppTheme.colors.textPrimary.color, style = MaterialTheme.typography.bodyLarge)
        val target = comment.targetComment
        // Without a target comment, the quote line is left out. Otherwise it shows the target's
        // display name, a colon and its content, cut to two lines with an ellipsis.
        if (target != null) {
            Text(
                text = target.getDisplayName() + ": " + target.content.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.colors.textSecondary.color,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Text(
            text = comment.getCreateTime(),
            modifier = Modifier.padding(top = 8.dp),
            color = AppTheme.colors.textTertiary.color,
            style = MaterialTheme.typography.labelSmall,
        )
    }
    HorizontalDivider()
}
