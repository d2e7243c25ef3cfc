package reader

import app.bible.detail.BibleRecordDaoImpl
import app.bible.records.BibleRecords
import app.launch.AppCoroutineScope
import catalog.BookCatalog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A chapter item's read toggle: chapter [chapter] of [bookId] marked read, or unmarked when it is. */
class ToggleChapterRead(
    @Suppress("UNUSED_PARAMETER") catalog: BookCatalog,
    @Suppress("UNUSED_PARAMETER") dao: BibleRecordDaoImpl,
    private val bookId: String,
    private val chapter: Int,
) : () -> Unit {
    override fun invoke() {
        AppCoroutineScope.INSTANCE.launch {
            if (BibleRecords.chapterReadFlow(bookId, chapter).first() == null) {
                BibleRecords.markChapterRead(bookId, chapter)
            } else {
                BibleRecords.unmarkChapterRead(bookId, chapter)
            }
        }
    }
}
