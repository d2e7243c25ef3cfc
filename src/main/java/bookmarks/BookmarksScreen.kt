/*
 * Shows the bookmarks page inside a Bible page frame, picking from the UI state a spinner, an
 * empty message or a lazy list of bookmark rows. Row taps and delete taps become BookmarkEvents,
 * which onEvent hands to the loaded state's two actions; content runs the same composable with a
 * composer the caller supplies.
 */
package bookmarks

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
import app.dialog2.AppTheme

/** The bookmarks page's content; content(…) is the compiled screen lambdas' call (explicit composer). */
@Suppress("UNCHECKED_CAST")
object BookmarksScreen {
    /**
     * Casts the composable body to a (Composer, Int) function and calls it, passing on only the
     * lowest bit of changed.
     */
    @JvmStatic
    fun content(state: BookmarksUiState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(state) { event -> onEvent(state, event) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * Open goes to primaryAction and every other event, such as Delete, to secondaryAction; a
     * state other than BookmarksLoaded drops the event.
     */
    private fun onEvent(state: BookmarksUiState, event: BookmarkEvent) {
        if (state !is BookmarksLoaded) return
        if (event is BookmarkEvent.Open) state.primaryAction(event) else state.secondaryAction(event)
    }

    @Composable
    fun Content(state: BookmarksUiState, onAction: (BookmarkEvent) -> Unit) {
        BiblePageFrame(title = stringResource(R.string.bible_bookmarks)) {
            when (state) {
                BookmarksLoading -> Row(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                BookmarksEmpty -> BibleEmptyText(stringResource(R.string.bible_no_bookmarks))
                is BookmarksLoaded -> LazyColumn(Modifier.fillMaxWidth()) {
                    // Keys join book, chapter and verse with underscores, e.g. 1, 3, 16 gives
                    // "1_3_16"; the separators keep 1, 13 and 11, 3 apart, and LazyColumn throws
                    // on duplicate keys.
                    items(state.items, key = { it.bookmark.bookNo + "_" + it.bookmark.chapterNo + "_" + it.bookmark.verseNo }) { item ->
                        RecordRow(
                            title = item.title,
                            text = item.verseText,
                            onClick = { onAction(BookmarkEvent.Open(item.bookmark)) },
                            onDelete = { onAction(BookmarkEvent.Delete(item.bookmark)) },
                        )
                    }
                }
            }
        }
    }

    /** A record row of the bible list pages: its reference, its text and a delete button. */
    @Composable
    fun RecordRow(title: String, text: String, onClick: () -> Unit, onDelete: () -> Unit, leading: @Composable () -> Unit = {}) {
        // clickable comes before padding, so the padded area also takes the tap; the end side gets
        // no padding.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            // weight(1f) gives the text column the width that is left, which keeps the delete
            // button at the far end.
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.colors.text.color, fontWeight = FontWeight.SemiBold)
                // With empty text only the title shows; longer text stops at three lines with an
                // ellipsis.
                if (text.isNotEmpty()) {
                    Text(text, color = AppTheme.colors.textSecondary.color, fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
            }
            // The delete button takes its own taps, so deleting does not also open the bookmark.
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete), tint = AppTheme.colors.textSecondary.color)
            }
        }
        // The divider sits outside the Row, so it spans the full width without the row's padding.
        HorizontalDivider(color = AppTheme.colors.divider.color)
    }
}
