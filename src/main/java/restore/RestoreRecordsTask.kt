package restore

import achievement.BibleDatabaseTransaction
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleChapterReadDetail
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.DaoDispatcher
import app.prayer.blessing.BibleRecordRepository
import com.facebook.appevents.u2cb_2
import kotlinx.coroutines.CoroutineScope

/**
 * The write of the record restore (run by withContext): the record database's highlights,
 * bookmarks, notes and chapters read are replaced by the server's ([records] is the record
 * repository).
 */
class RestoreRecordsTask(
    private val records: BibleRecordRepository,
    private val highlights: List<BibleHighlightDetail>,
    private val bookmarks: List<BibleBookmarkDetail>,
    private val notes: List<BibleNoteDetail>,
    private val reads: List<BibleChapterReadDetail>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 clears the four tables.
        BibleDatabaseTransaction(records, 0).run()
        val dao = records.dao
        insert(dao, bookmarks, 1)
        insert(dao, reads, 2)
        insert(dao, notes, 3)
        // Any kind above 3 inserts highlights.
        insert(dao, highlights, 4)
    }

    private suspend fun insert(dao: BibleRecordDaoImpl, rows: List<Any>, kind: Int) {
        if (rows.isNotEmpty()) u2cb_2.ʻˈ(dao.database, false, true, DaoDispatcher(dao, rows, kind))
    }
}
