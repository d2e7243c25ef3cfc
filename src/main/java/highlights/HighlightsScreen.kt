/*
 * Renders the highlights page from a HighlightsUiState inside the Bible page frame: a spinner
 * while loading, an empty message, or a lazy list of highlighted verses. The compiled screen
 * lambdas call content with an explicit composer. It casts a composable body to Function2 and runs
 * it, routing taps to the view model's onAction. Each row sends an Open, Delete or ChangeColor
 * event that carries its highlight detail, and the view model turns each event into its own
 * action.
 */
package highlights

import amen.blessed.app.R
import amen.blessed.app.bible.internal.BibleEmptyText
import amen.blessed.app.bible.internal.BiblePageFrame
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bookmarks.BookmarksScreen
import androidx.lifecycle.viewmodel.compose.viewModel
import palette.PaletteWidgets

/** The highlights page's content; content(…) is the compiled screen lambdas' call (explicit composer). */
@Suppress("UNCHECKED_CAST")
object HighlightsScreen {
    /**
     * The body is cast to Function2 so it runs under the caller's composer, and only bit 0 of
     * changed is passed on to it.
     */
    @JvmStatic
    fun content(state: HighlightsUiState, composer: Composer, changed: Int) {
        // The taps go to the page's view model (the activity's).
        val body: @Composable () -> Unit = { Content(state, viewModel<HighlightsViewModel>()::onAction) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Each row: a swatch of its colour (tap to change it), the reference and text, and delete. */
    @Composable
    fun Content(state: HighlightsUiState, onAction: (HighlightEvent) -> Unit) {
        BiblePageFrame(title = stringResource(R.string.bible_highlights)) {
            when (state) {
                // While loading, a spinner sits in a full-width row padded by 32dp.
                HighlightsLoading -> Row(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                HighlightsEmpty -> BibleEmptyText(stringResource(R.string.bible_no_highlights))
                is HighlightsLoaded -> LazyColumn(Modifier.fillMaxWidth()) {
                    // Each key joins book, chapter and verse: book 1, chapter 3, verse 16 gives
                    // "1_3_16". Lazy list keys must be unique, so each item here must be a
                    // different verse.
                    items(state.items, key = { it.highlight.bookNo + "_" + it.highlight.chapterNo + "_" + it.highlight.verseNo }) { item ->
                        BookmarksScreen.RecordRow(
                            title = item.title,
                            text = item.verseText,
                            onClick = { onAction(HighlightEvent.Open(item.highlight)) },
                            onDelete = { onAction(HighlightEvent.Delete(item.highlight)) },
                            leading = {
                                Row(Modifier.padding(end = 12.dp)) {
                                    // No colour counts as chosen in the list, so selected stays
                                    // false. A tap sends ChangeColor, which leads to the colour
                                    // dialog.
                                    PaletteWidgets.Swatch(item.color, selected = false) { onAction(HighlightEvent.ChangeColor(item.highlight)) }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
