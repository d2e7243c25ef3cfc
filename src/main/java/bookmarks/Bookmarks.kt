package bookmarks

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.bible.BibleVerseRange
import app.bible.detail.BibleBookmarkDetail
import app.bible.records.BibleRecords
import app.dialog2.MessageDialogViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.BibleActionAdapter
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the bookmarks page shows. */
sealed interface BookmarksUiState

data object BookmarksLoading : BookmarksUiState

data object BookmarksEmpty : BookmarksUiState

/** The bookmarks, newest first; [primaryAction] opens one in the reader, [secondaryAction] asks to delete it. */
data class BookmarksLoaded(
    val items: List<BookmarkItem>,
    val primaryAction: (BookmarkEvent) -> Unit,
    val secondaryAction: (BookmarkEvent) -> Unit,
) : BookmarksUiState

/** One bookmark with its reference ("John 3:16") and the verse text. */
data class BookmarkItem(val bookmark: BibleBookmarkDetail, val title: String, val verseText: String)

/** A tap on a bookmark: open it, or delete it. */
sealed interface BookmarkEvent {
    val detail: BibleBookmarkDetail

    data class Open(override val detail: BibleBookmarkDetail) : BookmarkEvent

    data class Delete(override val detail: BibleBookmarkDetail) : BookmarkEvent
}

/** The bookmarks page's view model: the bookmarks, kept up to date with the database, and their deletion. */
class BookmarksViewModel : ViewModel() {
    val uiState = mutableStateOf<BookmarksUiState>(BookmarksLoading)

    val deleteBookmarkDialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            subtitle = BaseViewModel.getStringSafe(R.string.delete_this_bookmark),
            leftButtonText = BaseViewModel.getStringSafe(R.string.delete),
            rightButtonText = BaseViewModel.getStringSafe(R.string.cancel),
            onDismissRequest = { dismissDeleteBibleBookmarkDialog() },
            onClickRightButton = { dismissDeleteBibleBookmarkDialog() },
        )
    )

    init {
        viewModelScope.launch {
            BibleRecords.changes(BibleRecords.BOOKMARKS).collect { load() }
        }
    }

    fun onAction(event: BookmarkEvent) {
        // The first commit's forms: open the bookmark in the reader (BibleActionAdapter case 12), ask to delete it (13).
        val case = if (event is BookmarkEvent.Open) 12 else 13
        BibleActionAdapter(1, this, ActionHandler::class.java, "onAction", "onAction(Lbookmarks/BookmarkEvent;)V", 0, case).invoke(event)
    }

    /** The delete dialog's confirmation: [bookmark] goes. */
    fun confirmDeleteBookmark(bookmark: BibleBookmarkDetail) {
        dismissDeleteBibleBookmarkDialog()
        // The first commit's delete (BlessingCoroutine2 13): the row goes from the list, the record from the database and the server.
        val item = (uiState.value as? BookmarksLoaded)?.items?.firstOrNull { it.bookmark == bookmark } ?: return
        viewModelScope.launch(block = BlessingCoroutine2(this, item, null, 13) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissDeleteBibleBookmarkDialog() {
        deleteBookmarkDialogState.value = deleteBookmarkDialogState.value.copy(visible = false)
    }

    private suspend fun load() {
        val items = BibleRecords.bookmarks().map { bookmark ->
            val bookName = BibleRecords.bookName(bookmark.bookNo)
            BookmarkItem(
                bookmark,
                BibleVerseRange.format(bookmark.chapterNo, bookmark.verseNo, bookmark.bookNo, bookName, bookmark.verseNos),
                BibleRecords.verseText(bookmark.bookNo, bookmark.chapterNo, bookmark.verseNo).orEmpty(),
            )
        }
        uiState.value = if (items.isEmpty()) BookmarksEmpty else BookmarksLoaded(items, ::onAction, ::onAction)
    }
}

/** The bookmarks view model as the page's callers name it. */
typealias ActionHandler = BookmarksViewModel
