/*
 * Toggles the colour held in bookNo on the current page's selected verses. If every selected verse
 * already has that colour, or the value is blank, their highlights are deleted; otherwise the
 * colour is saved for them on the IO dispatcher and any achievements go to the view model.
 */
package app.bible

import achievement.AchievementSuccess
import achievement.BibleHighlightsRepo
import achievement.BlessingNone
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.startup.awaitResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 기존 하이라이트와 일치하면 전체를 제거하고, 새 하이라이트는 선택 구절 상세에 적용한다.
 */
internal class HighlightedVersesLoader(
    private val viewModel: BibleReaderViewModel,
    private val bookNo: String,
) {

    suspend fun load() {
        AnalyticsEvents.trackPopClick(PageRoute.BiblePage, "bible_bottom_pop", "highlight")
        val page = viewModel.currentPage() ?: return
        val selected = page.selectedVerseNo.value ?: emptyList()
        val highlightedVerses = page.verseList.awaitResult()
            ?.filter { it.detail.verseNo in selected }
        if (highlightedVerses.isNullOrEmpty()) {
            return
        }

        // On a non-empty list, all is true only when each verse's highlight colour equals bookNo,
        // so one verse without it means the colour is applied.
        val removeHighlight = highlightedVerses.all {
            it.highlight.awaitResult()?.color == bookNo
        }
        // The dialog shows no selected colour when the highlight is being removed.
        viewModel.functionDialogState.value =
            viewModel.functionDialogState.value.copy(selectedHighlightColor = bookNo.takeUnless { removeHighlight })

        if (removeHighlight || bookNo.isBlank()) {
            val highlights = highlightedVerses.mapNotNull { it.highlight.awaitResult() }
            // The last highlight is passed as the second argument; when no verse has a highlight,
            // nothing is deleted.
            val location = highlights.lastOrNull() ?: return
            withContext(Dispatchers.IO) {
                BibleHighlightsRepo.delete(highlights, location)
            }
            return
        }

        val detail = highlightedVerses.first().detail
        val result = withContext(Dispatchers.IO) {
            UpdateBibleHighlightsUseCase(
                bookNo = detail.bookNo,
                chapterNo = detail.chapterNo,
                verseNos = highlightedVerses.map { it.detail.verseNo },
                highlightColor = bookNo,
            )()
        }
        // BlessingNone needs nothing; achievements are handed to the view model.
        when (result) {
            BlessingNone -> Unit
            is AchievementSuccess -> viewModel.recordPagesRead(result.achievementList)
        }
    }
}
