/*
 * A flow that loads a chapter's verse rows from a VerseSource and gives each verse the highlight,
 * bookmark and note values that BibleRecordDaoImpl builds for the same book, chapter and verse. It
 * then emits the whole chapter once as an immutable list. AbstractFlow runs collectSafely on every
 * collect, so each collection repeats the full load.
 */
package app.bible

import app.ads.adapter.VerseSource
import app.bible.detail.BibleRecordDaoImpl
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

data class BibleVerseDetailFlow(
    private val bibleDao: VerseSource,
    private val bibleRecordDao: BibleRecordDaoImpl,
    private val bookNo: String,
    private val chapterNo: Int,
) : AbstractFlow<ImmutableList<BibleVerse>>() {
    override suspend fun collectSafely(collector: FlowCollector<ImmutableList<BibleVerse>>) {
        val entities = bibleDao.loadUserData(bookNo, chapterNo)
        val bibleVerses = entities.map { entity ->
            val verseNo = entity.verseNo
            // The three record lookups run once for every verse, so a chapter of 30 verses makes
            // 90 calls before anything is emitted.
            val bibleHighlight = bibleRecordDao.createFlowBibleHighlight(
                bookNo,
                chapterNo,
                verseNo,
            )
            val bibleBookmark = bibleRecordDao.createFlowBibleBookmark(
                bookNo,
                chapterNo,
                verseNo,
            )
            val bibleNote = bibleRecordDao.createFlowBibleNote(
                bookNo,
                chapterNo,
                verseNo,
            )
            BibleVerse(
                entity,
                bibleHighlight,
                bibleBookmark,
                bibleNote,
            )
        }.toImmutableList()
        // This is the only emission, made after every verse is built; a chapter with no rows emits
        // an empty list.
        collector.emit(bibleVerses)
    }

    /** collectSafely called the compiled way (the collector, then the caller's continuation). */
    @Suppress("UNCHECKED_CAST")
    fun observe(collector: FlowCollector<ImmutableList<BibleVerse>>?, completion: Continuation<*>): Any? =
        (suspend { collectSafely(collector!!) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
