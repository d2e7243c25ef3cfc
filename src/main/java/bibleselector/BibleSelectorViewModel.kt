package bibleselector

import amen.blessed.app.base.router.BibleSelectorPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biblebook.BibleBook
import achievement.BibleAndPrayerLoader
import app.ui.compose.BillingConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The books to pick from and the picked one. */
data class BookListState(val books: List<BibleBook>, val selected: String, val onSelectBook: (String) -> Unit = {})

/** The picked book's chapters and the picked one. */
data class ChapterListState(val chapters: List<Int>, val selected: Int, val onSelectChapter: (Int) -> Unit = {})

/** The picked chapter's verse numbers and the picked one. */
data class VerseListState(val verses: List<Int>, val selected: Int)

/**
 * The bible selector's view model: book, chapter and verse, starting at the place the reader
 * opened it on ([navigation]); picking a book shows its chapters, picking a chapter its verses.
 */
class BibleSelectorViewModel(private val navigation: BibleSelectorPageNavigation?) : ViewModel() {
    val bookState = mutableStateOf(BookListState(emptyList(), navigation?.bookNo.orEmpty(), ::onSelectBook))
    val chapterState = mutableStateOf(ChapterListState(emptyList(), navigation?.chapterNo ?: 1, ::onSelectChapter))
    val verseState = mutableStateOf(VerseListState(emptyList(), navigation?.verseNo ?: 1))

    init {
        // The first commit's load (BibleAndPrayerLoader case 2): the books, and the chapters and verses of the navigation's place.
        if (navigation != null) viewModelScope.launch(block = BibleAndPrayerLoader(navigation, this, 2) as suspend CoroutineScope.() -> Unit)
    }

    fun currentBookState(): BookListState = bookState.value

    /** The books with the picked one (the compiled screen lambdas' first argument). */
    fun selection(): BookListState = bookState.value

    private fun onSelectBook(bookNo: String) {
        val book = currentBookState().books.firstOrNull { it.id == bookNo } ?: return
        bookState.value = currentBookState().copy(selected = bookNo)
        chapterState.value = chapterState.value.copy(book.chapters, 0)
        verseState.value = VerseListState(emptyList(), 0)
    }

    /** The first commit's chapter pick (BillingConnector case 1): the chapter, then its verses with the first picked. */
    private fun onSelectChapter(chapterNo: Int) {
        viewModelScope.launch { BillingConnector(this@BibleSelectorViewModel, chapterNo, 1).invoke(null) }
    }
}
