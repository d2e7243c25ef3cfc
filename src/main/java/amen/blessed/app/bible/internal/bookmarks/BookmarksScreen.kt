package amen.blessed.app.bible.internal.bookmarks

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog2.AppComponents
import bookmarks.BookmarkEvent
import bookmarks.BookmarksViewModel

/** The bookmarks page of the activity's view model, with its delete dialog; taps go to [onAction]. */
@Composable
fun BookmarksScreen(onAction: (BookmarkEvent) -> Unit) {
    val viewModel: BookmarksViewModel = viewModel()
    bookmarks.BookmarksScreen.Content(viewModel.uiState.value, onAction)
    AppComponents.ExpandableTextWithState(viewModel.deleteBookmarkDialogState.value)
}
