package app.bible.records

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.ads.adapter.BibleDatabaseHolder
import app.bible.callApi
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDatabaseHolder
import app.launch.AppCoroutineScope
import app.model.BiblePushRecord
import app.model.TextHighlightStyle
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The user's bookmarks, highlights and notes in the bible record database, newest first, for the
 * list pages; deleting one also tells the server (a failed report is left to the next sync).
 */
object BibleRecords {
    const val BOOKMARKS = "bibleBookmarkTable"
    const val HIGHLIGHTS = "bibleHighlightTable"
    const val NOTES = "bibleNoteTable"

    private fun database(): RoomDatabase = BibleRecordDatabaseHolder.INSTANCE.getDatabase(u2c8_2.application)

    /** Emits once at start and again whenever one of [tables] changes. */
    fun changes(vararg tables: String): Flow<Unit> =
        database().invalidationTracker.createFlow(*tables, emitInitialState = true).map { }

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

    suspend fun deleteBookmark(bookmark: BibleBookmarkDetail) {
        delete(BOOKMARKS, bookmark.bookNo, bookmark.chapterNo, bookmark.verseNo)
        report(BiblePushRecord(bookmark.bookNo, bookmark.chapterNo, bookmark.verseNo, bookmark.verseNos, TextHighlightStyle.Bookmark))
    }

    suspend fun deleteHighlight(highlight: BibleHighlightDetail) {
        delete(HIGHLIGHTS, highlight.bookNo, highlight.chapterNo, highlight.verseNo)
        report(BiblePushRecord(highlight.bookNo, highlight.chapterNo, highlight.verseNo, highlight.verseNo.toString(), TextHighlightStyle.Highlight))
    }

    suspend fun deleteNote(note: BibleNoteDetail) {
        delete(NOTES, note.bookNo, note.chapterNo, note.verseNo)
        report(BiblePushRecord(note.bookNo, note.chapterNo, note.verseNo, note.verseNos, TextHighlightStyle.Note))
    }

    /** Gives [highlight] the colour [color] (its time is renewed) and reports it. */
    suspend fun recolorHighlight(highlight: BibleHighlightDetail, color: String) {
        execute(
            "update $HIGHLIGHTS set highlightColor = ?, timestamp = ? where bookNo = ? and chapterNo = ? and verseNo = ?",
            color, System.currentTimeMillis(), highlight.bookNo, highlight.chapterNo, highlight.verseNo,
        )
        save(BiblePushRecord(highlight.bookNo, highlight.chapterNo, highlight.verseNo, highlight.verseNo.toString(),
            TextHighlightStyle.Highlight, colorType = color))
    }

    /** Replaces [note]'s text by [content] (its time is renewed) and reports it. */
    suspend fun updateNote(note: BibleNoteDetail, content: String) {
        execute(
            "update $NOTES set noteContent = ?, timestamp = ? where bookNo = ? and chapterNo = ? and verseNo = ?",
            content, System.currentTimeMillis(), note.bookNo, note.chapterNo, note.verseNo,
        )
        save(BiblePushRecord(note.bookNo, note.chapterNo, note.verseNo, note.verseNos, TextHighlightStyle.Note, content = content))
    }

    /** The text of verse [verseNo] in the chosen translation, or null when the chapter has no such verse. */
    suspend fun verseText(bookNo: String, chapterNo: Int, verseNo: Int): String? =
        BibleDatabaseHolder.currentDao().loadUserData(bookNo, chapterNo)?.firstOrNull { it.verseNo == verseNo }?.verse

    /** The book's shown name (its alias in the chosen translation), or [bookNo] itself. */
    suspend fun bookName(bookNo: String, chapterNo: Int): String =
        BibleDatabaseHolder.currentDao().loadUserData(bookNo, chapterNo)?.firstOrNull()?.displayBookNo ?: bookNo

    private suspend fun <T> query(sql: String, row: (SQLiteStatement) -> T): List<T> =
        performSuspending(database(), true, false) { connection ->
            connection.prepare(sql).use { statement ->
                val rows = ArrayList<T>()
                while (statement.step()) rows.add(row(statement))
                rows
            }
        }

    private suspend fun delete(table: String, bookNo: String, chapterNo: Int, verseNo: Int) =
        execute("delete from $table where bookNo = ? and chapterNo = ? and verseNo = ?", bookNo, chapterNo, verseNo)

    private suspend fun execute(sql: String, vararg args: Any) {
        performSuspending(database(), false, true) { connection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, arg ->
                    when (arg) {
                        is String -> statement.bindText(index + 1, arg)
                        is Number -> statement.bindLong(index + 1, arg.toLong())
                    }
                }
                statement.step()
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
