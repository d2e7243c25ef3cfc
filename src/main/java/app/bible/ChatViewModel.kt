package app.bible

import app.launch.AppPreferences
import app.model.BibleReaderHistory
import kotlinx.coroutines.CoroutineScope

/**
 * The reader's page job (ReaderCoroutine's second body starts it with the page in view): the page
 * becomes the reading history the reader reopens at, as [BibleReaderViewModel.navigateToChapter]
 * keeps it for a page that exists.
 */
class ChatViewModel(
    private val page: BiblePage,
    private val viewModel: BibleReaderViewModel,
) : suspend (CoroutineScope) -> Any? {

    /** The compiled callers' form, with the continuation slot (not used) and the kind (always 0). */
    constructor(page: BiblePage, viewModel: BibleReaderViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(page, viewModel)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only the page still in view is kept: a page the reader has already left is not.
        if (viewModel.currentPage() != page) return Unit
        AppPreferences.bibleReaderHistory = BibleReaderHistory(bookNo = page.bookNo, chapterNo = page.chapterNo)
        return Unit
    }
}
