package amen.blessed.app.bible.internal.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import bookmarks.BookmarkEvent

/** The bookmarks page with its delete dialog and toasts, as the first commit's compiled content draws it (ActivityScreenContent 6); its rows' taps go to the view model. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BookmarksScreen(onAction: (BookmarkEvent) -> Unit) {
    ActivityScreenContent(LocalContext.current as BibleBookmarksActivity, 6).invoke(currentComposer, 0)
}
