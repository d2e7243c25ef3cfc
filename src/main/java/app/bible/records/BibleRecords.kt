package app.bible.records

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.ads.adapter.VerseSource as BibleDao
import app.ads.adapter.BibleDatabaseHolder
import app.ads.adapter.BibleVerseDetail
import achievement.BulkInsertJob
import achievement.RecordSync
import app.bible.callApi
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleChapterReadDetail
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.BibleRecordDatabaseHolder
import app.bible.detail.DaoDispatcher
import app.ads.adapter.BibleVerseQuery
import com.facebook.appevents.u2cb_2
import app.launch.AppCoroutineScope
import app.model.BiblePushRecord
import app.model.MarkType
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The user's bookmarks, highlights and notes in the bible record database, newest first, for the
 * list pages; deleting one also tells the server (a failed report is left to the next sync).
 */
object BibleRecords {
    const val BOOKMARKS = "bibleBookmarkTable"
    const val HIGHLIGHTS = "bibleHighlightTable"
    const val NOTES = "bibleNoteTable"
    const val CHAPTER_READS = "bibleChapterReadTable"

    private fun database(): RoomDatabase = BibleRecordDatabaseHolder.INSTANCE.getDatabase(u2c8_2.application)

    /** Emits once at start and again whenever one of [tables] changes. */
    fun changes(vararg tables: String): Flow<Unit> =
        database().invalidationTracker.createFlow(*tables, emitInitialState = true).map { }

    /** Whether (and when) a chapter was marked as read, updated as it changes. */
    fun chapterReadFlow(bookNo: String, chapterNo: Int): Flow<BibleChapterReadDetail?> =
        changes(CHAPTER_READS).map {
            u2cb_2.ʻˈ(database(), true, false, BibleVerseQuery(bookNo, chapterNo, 24)) as BibleChapterReadDetail?
        }

    /** Marks a chapter as read now. */
    suspend fun markChapterRead(bookNo: String, chapterNo: Int) {
        write(listOf(BibleChapterReadDetail(bookNo, chapterNo, System.currentTimeMillis())), 2)
    }

    /** Takes a chapter's read mark away. */
    suspend fun unmarkChapterRead(bookNo: String, chapterNo: Int) {
        execute("delete from $CHAPTER_READS where bookNo = ? and chapterNo = ?", bookNo, chapterNo)
    }

    /** Saves [note] (replacing the verse's note) and reports it: the first commit's note save, `achievement.saveNote`. */
    suspend fun saveNote(note: BibleNoteDetail) {
        achievement.saveNote(note.bookNo, note.chapterNo, note.verseNo, note.verseNos, note.noteContent)
    }

    /** Highlights a verse (replacing its highlight) and, when [report], reports it. */
    suspend fun saveHighlight(highlight: BibleHighlightDetail, report: Boolean = true) {
        write(listOf(highlight), 4)
        if (report) save(BiblePushRecord(highlight.bookNo, highlight.chapterNo, highlight.verseNo, highlight.verseNo.toString(),
            MarkType.Highlight, colorType = highlight.color))
    }

    suspend fun bookmarks(): List<BibleBookmarkDetail> =
        query("select bookNo, chapterNo, verseNo, verseNos, timestamp from $BOOKMARKS order by timestamp desc") {
            BibleBookmarkDetail(it.getText(0), it.getInt(1), it.getInt(2), it.getText(3), it.getLong(4))
        }

    suspend fun highlights(): List<BibleHighlightDetail> =
        query("select bookNo, chapterNo, verseNo, highlightColor, timestamp from $HIGHLIGHTS order by timestamp desc") {
            BibleHighlightDetail(it.getText(0), it.getInt(1), it.getInt(2), it.getText(3), it.getLong(4))
        }

    suspend fun notes(): List<BibleNoteDetail> =
        query("select bookNo, chapterNo, verseNo, verseNos, noteContent, timestamp from $NOTES order by timestamp desc") {
            BibleNoteDetail(it.getText(0), it.getInt(1), it.getInt(2), it.getText(3), it.getText(4), it.getLong(5))
        }

    suspend fun deleteHighlight(highlight: BibleHighlightDetail) {
        BulkInsertJob(1, RecordSync.repository, listOf(highlight)).run()
        report(BiblePushRecord(highlight.bookNo, highlight.chapterNo, highlight.verseNo, highlight.verseNo.toString(), MarkType.Highlight))
    }

    /** The text of verse [verseNo] in the chosen translation (the first commit's one-verse query), or null when there is no such verse. */
    suspend fun verseText(bookNo: String, chapterNo: Int, verseNo: Int): String? =
        (translation { loadVerseRange(bookNo, chapterNo, verseNo, it) } as BibleVerseDetail?)?.verse

    /** The book's shown name (the first commit's alias query in the chosen translation), or [bookNo] itself. */
    suspend fun bookName(bookNo: String): String =
        (translation { saveVerseForTranslation(bookNo, it) } as String?)?.takeIf { it.isNotBlank() } ?: bookNo

    /** A query of the chosen translation's DAO, run the compiled way (the continuation last). */
    internal suspend fun translation(query: BibleDao.(Continuation<Any?>) -> Any?): Any? {
        val dao = BibleDatabaseHolder.currentDao()
        return suspendCoroutineUninterceptedOrReturn { dao.query(it) }
    }

    private suspend fun <T> query(sql: String, vararg args: Any, row: (SQLiteStatement) -> T): List<T> =
        performSuspending(database(), true, false) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement, args)
                val rows = ArrayList<T>()
                while (statement.step()) rows.add(row(statement))
                rows
            }
        }

    private fun dao(): BibleRecordDaoImpl = BibleRecordDatabaseHolder.INSTANCE.getDao(u2c8_2.application)

    /** The first commit's record DAO writes ([DaoDispatcher]: 2 inserts chapter reads, 4 highlights). */
    private suspend fun write(records: List<Any>, kind: Int) {
        val dao = dao()
        u2cb_2.ʻˈ(dao.database, false, true, DaoDispatcher(dao, records, kind))
    }

    private suspend fun execute(sql: String, vararg args: Any) {
        performSuspending(database(), false, true) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement, args)
                statement.step()
            }
        }
    }

    private fun bind(statement: SQLiteStatement, args: Array<out Any>) {
        args.forEachIndexed { index, arg ->
            when (arg) {
                is String -> statement.bindText(index + 1, arg)
                is Number -> statement.bindLong(index + 1, arg.toLong())
            }
        }
    }

    private fun report(record: BiblePushRecord) {
        AppCoroutineScope.INSTANCE.launch { runCatching { callApi<Any?> { it.deleteBible(record) } } }
    }

    private fun save(record: BiblePushRecord) {
        AppCoroutineScope.INSTANCE.launch { runCatching { callApi<Any?> { it.saveOrUpdateBible(record) } } }
    }
}

/** Opens the main page's bible tab at [bookNo] [chapterNo]:[verseNo]. */
fun openInReader(bookNo: String, chapterNo: Int, verseNo: Int) {
    navigation.NavigationBuilder.build("MainPage")
        .withParam(
            amen.blessed.app.base.router.MainPageNavigation::class.java.name,
            amen.blessed.app.base.router.MainPageNavigation.BibleNavigation(bookNo, chapterNo, verseNo),
        )
        .navigate()
}
