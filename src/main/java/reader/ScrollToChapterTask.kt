package reader

import app.bible.BibleReaderPlace
import app.bible.BibleReaderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Run on Main once the chapter list is published (MultiStepSuspendLambda case 17): the reader is
 * scrolled, without animation, to the item of [place]'s chapter.
 */
class ScrollToChapterTask(
    private val place: BibleReaderPlace,
    private val viewModel: BibleReaderViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = viewModel.state().chapters.orEmpty()
            .indexOfFirst { it is ChapterItem && it.bookId == place.bookNo && it.chapter == place.chapterNo }
        if (index >= 0) viewModel.navigateToChapter(index, false)
    }
}
