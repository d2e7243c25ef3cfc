/*
 * Finds the page whose book and chapter match the place, moves the reader to it, then waits for
 * that page's verses and scrolls to the place's verse.
 */
package app.bible

import app.startup.awaitResult
import kotlinx.coroutines.delay

/**
 * 책 번호와 장 번호가 일치하는 페이지로 이동한다.
 * 구절 목록을 기다린 뒤 해당 구절로 스크롤한다.
 */
internal class ChapterPageLoader(
    private val place: BibleReaderPlace,
    private val viewModel: BibleReaderViewModel,
) {

    suspend fun load() {
        val bookNo = place.bookNo
        if (bookNo.isBlank()) {
            return
        }
        val chapterNo = place.chapterNo
        val pages = viewModel.getPageViewState().pageList
        // The place's book number may match either the page's book number or its alias.
        val pageIndex = pages.indexOfFirst {
            (it.bookNo == bookNo || it.bookNoAlias == bookNo) && it.chapterNo == chapterNo
        }
        if (pageIndex < 0) {
            return
        }
        delay(40)
        viewModel.navigateToChapter(pageIndex, false)
        val page = pages[pageIndex]
        val verses = page.verseList.awaitResult() ?: return
        val verseIndex = verses.indexOfFirst { it.detail.verseNo == place.verseNo }
        // A verse number that is not in the list gives index -1, so the list scrolls to the first
        // item.
        page.lazyListState.scrollToItem(verseIndex.takeIf { it >= 0 } ?: 0)
    }
}
