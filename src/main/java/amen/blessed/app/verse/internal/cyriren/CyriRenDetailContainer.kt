/*
 * Draws the devotional topic page. `CyriRenDetailDialogs` shows dialogs from view model state: an
 * ended-topic alert whose dismissal and OK both finish the host activity, and the text-size dialog
 * while its flag is set. `TopicContent` draws a `DevotionalDetail` into one `LazyColumn`: a single
 * item holding the whole topic, then the comment items, then the comment input. The font setting's
 * size and line height apply only to the verse and block contents, so the chosen text size changes
 * those texts and leaves titles and labels as they are.
 */
package amen.blessed.app.verse.internal.cyriren

import amen.blessed.app.R
import android.app.Activity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.commentfactory.CommentInput
import app.commentfactory.commentItems
import app.dialog2.AppTheme
import app.ui.state.CyriRenDetailViewModel
import app.ui.state.DevotionalDetail
import app.ui.state.FailedState
import app.verse.compose.FontSizeDialog
import app.verse.compose.RetryContent
import app.verse.compose.TopBar
import units.unpackTextUnit

/** The page's dialogs: a topic that is over (OK closes the page) and the text size. */
@Composable
fun CyriRenDetailDialogs(viewModel: CyriRenDetailViewModel) {
    // The safe cast yields null when the context is not an Activity. Both dialog actions then do
    // nothing, and the alert stays up.
    val activity = LocalContext.current as? Activity
    val ended = viewModel.endedDialogState.value
    if (ended.visible) {
        // There is no way to close only the alert: tapping outside, back, and OK all finish the
        // activity.
        AlertDialog(
            onDismissRequest = { activity?.finish() },
            confirmButton = { TextButton(onClick = { activity?.finish() }) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.this_devotion_has_ended)) },
            text = { Text(ended.tips) },
        )
    }
    // The text-size dialog is drawn only while `fontSettings.visible` holds true.
    if (viewModel.fontSettings.visible.value) FontSizeDialog(viewModel.fontSettings)
}

/** The topic: its title and dates, its verse, its blocks in the chosen text size, then its comments. */
@Composable
internal fun TopicContent(detail: DevotionalDetail) {
    // Unpacked once per composition, these values apply to the verse and each block's content, not
    // to titles.
    val size = unpackTextUnit(detail.fontSetting.fontSize)
    val lineHeight = unpackTextUnit(detail.fontSetting.lineHeight)
    // The list uses the detail's own `lazyListState`, so the scroll position lives with the
    // detail.
    LazyColumn(Modifier.fillMaxSize(), state = detail.lazyListState) {
        // The whole topic is a single keyed item and scrolls as one unit above the comments.
        item(key = "topic") {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(detail.title, color = AppTheme.colors.title.color, style = AppTheme.typography.headline)
                // An empty date range draws no date line.
                if (detail.dateRangeText.isNotEmpty()) {
                    Text(detail.dateRangeText, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
                }
                // Without a verse, neither its text nor its reference is drawn. Tapping the
                // reference calls `onClickVerseCode`.
                detail.verse?.let { verse ->
                    Text(verse.verse, color = AppTheme.colors.content.color, fontSize = size, lineHeight = lineHeight)
                    Text(
                        verse.reference,
                        Modifier.clickable { detail.onClickVerseCode() },
                        color = AppTheme.colors.accent.color,
                        style = AppTheme.typography.label,
                    )
                }
                // A null content list draws no blocks. Each block's title and content are optional
                // on their own.
                for (pack in detail.contentList.orEmpty()) {
                    pack.title?.let { Text(it, color = AppTheme.colors.title.color, style = AppTheme.typography.title) }
                    pack.content?.let { Text(it, color = AppTheme.colors.content.color, fontSize = size, lineHeight = lineHeight) }
                }
                OutlinedButton(onClick = { detail.onClickShare() }) { Text(stringResource(R.string.share)) }
            }
        }
        // Only the last entry of the comment sections list is listed, and an empty list passes
        // null.
        commentItems(detail.commentPublishLogic.ʿ.sections.lastOrNull())
        // The comment input always comes after the comments, under its own key.
        item(key = "comment_input") { CommentInput(detail.commentPublishLogic) }
    }
}
