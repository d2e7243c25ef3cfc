/*
 * Draws the notes page from a NotesUiState: a spinner while loading, a text when there are no
 * notes, or a lazy list with one row per NoteItem. Rows never change state themselves. Each tap
 * becomes a NoteActionEvent that is handed to onAction. content() supplies NotesViewModel's
 * onAction, obtained through viewModel(), and runs the composable body with the Composer it is
 * given.
 */
package notes

import amen.blessed.app.R
import amen.blessed.app.bible.internal.BibleEmptyText
import amen.blessed.app.bible.internal.BiblePageFrame
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog2.AppTheme

/** The notes page's content; content(…) is the compiled screen lambdas' call (explicit composer). */
@Suppress("UNCHECKED_CAST")
object NotesScreen {
    @JvmStatic
    fun content(state: NotesUiState, composer: Composer, changed: Int) {
        // The taps go to the page's view model (the activity's).
        val body: @Composable () -> Unit = { Content(state, viewModel<NotesViewModel>()::onAction) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Each row: the verse reference (opens the reader), the verse, the note (opens the note), and delete. */
    @Composable
    fun Content(state: NotesUiState, onAction: (NoteActionEvent) -> Unit) {
        BiblePageFrame(title = stringResource(R.string.bible_notes)) {
            when (state) {
                // While loading, a spinner is shown in a full-width row padded by 32dp.
                NotesLoading -> Row(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                NotesEmpty -> BibleEmptyText(stringResource(R.string.bible_no_notes))
                is NotesLoaded -> LazyColumn(Modifier.fillMaxWidth()) {
                    // Keys join book, chapter and verse numbers; for example, book 1, chapter 3,
                    // verse 16 gives 1_3_16. LazyColumn needs each key to be unique within the
                    // list.
                    items(state.items, key = { it.note.bookNo + "_" + it.note.chapterNo + "_" + it.note.verseNo }) { item ->
                        NoteRow(item, onAction)
                    }
                }
            }
        }
    }

    @Composable
    private fun NoteRow(item: NoteItem, onAction: (NoteActionEvent) -> Unit) {
        // A tap anywhere on the row sends Edit. The title's own clickable and the delete button
        // sit inside the row and take their taps first, so those taps send OpenVerse or Delete
        // instead.
        Row(
            Modifier.fillMaxWidth().clickable { onAction(NoteActionEvent.Edit(item.note, item.title, item.verseText)) }
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the delete button leaves.
            Column(Modifier.weight(1f)) {
                Text(
                    item.title,
                    Modifier.clickable { onAction(NoteActionEvent.OpenVerse(item.note, item.title, item.verseText)) },
                    color = AppTheme.colors.accent.color,
                    fontWeight = FontWeight.SemiBold,
                )
                // The verse line is left out when verseText is null or empty, so the row shows
                // only the title and the note.
                if (!item.verseText.isNullOrEmpty()) {
                    // The verse is cut at two lines with an ellipsis.
                    Text(item.verseText, color = AppTheme.colors.textSecondary.color, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                // The note is cut at three lines.
                Text(item.note.noteContent, color = AppTheme.colors.text.color, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            // This button only reports Delete; any confirmation is up to the onAction handler.
            IconButton(onClick = { onAction(NoteActionEvent.Delete(item.note, item.title, item.verseText)) }) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete), tint = AppTheme.colors.textSecondary.color)
            }
        }
        // The divider is emitted after the Row within each item, so it also follows the last row.
        HorizontalDivider(color = AppTheme.colors.divider.color)
    }
}
