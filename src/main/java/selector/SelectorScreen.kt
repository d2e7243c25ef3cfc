/*
 * Shows a three-page passage picker: books, then chapters, then verses, with tabs over a
 * horizontal pager. content adapts a call that passes its composer and changed flags explicitly to
 * the Content composable. Picking a book or chapter stores the choice through that list state's
 * callback and slides the pager one page on. Picking a verse goes to the caller's callback and
 * leaves the pager where it is. Chapters and verses share one five-column number grid that marks
 * the selected number.
 */
package selector

import amen.blessed.app.R
import amen.blessed.app.bible.internal.BiblePageFrame
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bibleselector.BookListState
import bibleselector.ChapterListState
import bibleselector.VerseListState
import app.ui.compose3.ComposeLambda
import composables.ComposableLambdas
import kotlinx.coroutines.launch
import pager.PageState
import app.dialog2.AppTheme

/** The bible selector: book, chapter and verse tabs; content(…) is the compiled screen lambda's call (explicit composer). */
@Suppress("UNCHECKED_CAST")
object SelectorScreen {
    /**
     * onSelectVerse is cast to a function of Int, so it must accept the verse number that
     * NumberGrid passes.
     */
    @JvmStatic
    fun content(
        books: BookListState,
        chapters: ChapterListState,
        verses: VerseListState,
        onSelectVerse: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // The screen lambda is called with the given composer and only the lowest bit of changed.
        val body: @Composable () -> Unit = { Content(books, chapters, verses) { (onSelectVerse as Function1<Int, Any?>).invoke(it) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Picking a book opens its chapters, picking a chapter its verses; picking a verse calls [onSelectVerse]. */
    @Composable
    fun Content(books: BookListState, chapters: ChapterListState, verses: VerseListState, onSelectVerse: (Int) -> Unit) {
        // Exactly three pages: 0 is books, 1 is chapters, and any other index is verses (see the
        // when below).
        val pager = rememberPagerState { 3 }
        // Click handlers are not suspending, so page animations are launched in this
        // composition-bound scope.
        val scope = rememberCoroutineScope()
        // PageState is rebuilt only when the pager instance changes, so the tab lambda keeps the
        // same wrapper across recompositions.
        val pageState = remember(pager) { PageState(pager) }
        // Title is the book whose id equals books.selected; if none matches, such as with an empty
        // book list, the bible_select_passage string is shown.
        BiblePageFrame(title = books.books.firstOrNull { it.id == books.selected }?.name ?: stringResource(R.string.bible_select_passage)) {
            // The tabs are the first commit's compose3.ComposeLambda case 9 (Book, Chapter, Verse over the pager).
            TabRow(
                selectedTabIndex = pager.currentPage, containerColor = Color.Transparent,
                tabs = ComposableLambdas.rememberComposableLambda(-1, ComposeLambda(pageState, scope, 0, 9), currentComposer) as @Composable () -> Unit,
            )
            // weight(1f) gives the pager the space the frame leaves after the tabs.
            HorizontalPager(pager, Modifier.fillMaxWidth().weight(1f)) { page ->
                when (page) {
                    // Page 0 lists every book and tints the selected one with the accent colour.
                    0 -> LazyColumn(Modifier.fillMaxWidth()) {
                        // Rows are keyed by book id, so each id must appear only once in the list.
                        items(books.books, key = { it.id }) { book ->
                            Text(
                                book.name,
                                Modifier.fillMaxWidth().clickable {
                                    // The choice is stored before the pager moves, so the chapter
                                    // page already reflects the new book.
                                    books.onSelectBook(book.id)
                                    // animateScrollToPage suspends, so it runs in a coroutine;
                                    // page 1 is the chapter grid.
                                    scope.launch { pager.animateScrollToPage(1) }
                                }.padding(horizontal = 16.dp, vertical = 14.dp),
                                color = if (book.id == books.selected) AppTheme.colors.accent.color else AppTheme.colors.text.color,
                            )
                        }
                    }
                    // Page 1 shows the chapters and highlights chapters.selected.
                    1 -> NumberGrid(chapters.chapters, chapters.selected) {
                        chapters.onSelectChapter(it)
                        // After a chapter is stored, the pager slides on to page 2, the verse
                        // grid.
                        scope.launch { pager.animateScrollToPage(2) }
                    }
                    else -> NumberGrid(verses.verses, verses.selected, onSelectVerse)
                }
            }
        }
    }

    /**
     * Lays the numbers out in five fixed columns of square cells; for example, 23 numbers fill
     * four full rows plus three cells of a fifth row.
     */
    @Composable
    private fun NumberGrid(numbers: List<Int>, selected: Int, onClick: (Int) -> Unit) {
        LazyVerticalGrid(GridCells.Fixed(5), Modifier.fillMaxWidth().padding(8.dp)) {
            // Each number is its own key, so a number appearing twice in the list would break the
            // grid.
            items(numbers, key = { it }) { number ->
                Box(
                    Modifier.padding(4.dp).aspectRatio(1f)
                        .background(if (number == selected) AppTheme.colors.accent.color else AppTheme.colors.card.color, RoundedCornerShape(8.dp))
                        .clickable { onClick(number) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The selected cell has an accent background, so its number is drawn in white;
                    // every other number uses the theme's text colour.
                    Text(number.toString(), color = if (number == selected) Color.White else AppTheme.colors.text.color)
                }
            }
        }
    }
}
