/*
 * Draws a page's comments in Compose. CommentInput binds a text field to logic's text state and
 * sends the typed text through logic.publish. commentItems adds to a lazy list a heading with the
 * section's total, then one row per loaded comment of a CommentSection. Both read Compose state
 * values, so changes to the text, the comments or the total show up on screen.
 */
package app.commentfactory

import amen.blessed.app.R
import androidx.appcompat.widget.u1d54_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/** The input row of a page's comments: what is typed goes to [logic], Send publishes it. */
@Composable
fun CommentInput(logic: u1d54_2, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = logic.text.value,
            onValueChange = { logic.text.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(R.string.write_a_comment)) },
        )
        // Send stays disabled while the text is empty or only whitespace; for example, "  " gives
        // isNotBlank false.
        TextButton(onClick = logic::publish, enabled = logic.text.value.isNotBlank()) {
            Text(stringResource(R.string.send), color = AppTheme.colors.accent.color)
        }
    }
}

/** The comments of [section] as list items: a heading with their number, then author and text of each. */
fun LazyListScope.commentItems(section: CommentSection?) {
    // A null section adds no items, not even the heading.
    if (section == null) return
    item(key = "comments_title") {
        Text(
            stringResource(R.string.comments_count, section.total.value),
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppTheme.colors.title.color,
            style = AppTheme.typography.title,
        )
    }
    // Keys are prefixed with comment_ so they cannot clash with the heading's key comments_title;
    // an id of 42 gives comment_42.
    items(section.comments.value, key = { "comment_" + it.id }) { comment ->
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(comment.getTrimmedDisplayName(), color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
            Text(comment.content, color = AppTheme.colors.content.color, style = AppTheme.typography.body)
        }
    }
}
