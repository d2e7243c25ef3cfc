package bibleselector

import amen.blessed.app.base.router.BibleSelectorPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biblebook.BibleBook
import biblebook.BibleBookProvider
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
        viewModelScope.launch {
            val books = BibleBookProvider.repository().loadBooks()
            if (books.isEmpty()) return@launch
            val book = books.firstOrNull { it.id == navigation?.bookNo } ?: books.first()
            bookState.value = currentBookState().copy(books, book.id)
            val chapterNo = navigation?.chapterNo?.takeIf { it in book.chapters } ?: book.chapters.firstOrNull() ?: 1
            chapterState.value = chapterState.value.copy(book.chapters, chapterNo)
            verseState.value = verseState.value.copy(BibleBookProvider.repository().loadVerseNumbers(book.id, chapterNo))
        }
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

    private fun onSelectChapter(chapterNo: Int) {
        val bookNo = currentBookState().selected
        chapterState.value = chapterState.value.copy(selected = chapterNo)
        viewModelScope.launch {
            verseState.value = VerseListState(BibleBookProvider.repository().loadVerseNumbers(bookNo, chapterNo), 0)
        }
    }
}
