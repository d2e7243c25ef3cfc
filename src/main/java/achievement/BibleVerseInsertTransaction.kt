/*
 * Wraps the book and verse range in one RecordDeleteTask and hands it to u2cb_2.ʻˈ on the database
 * of the host's second value, which must be a HighlightRecordDao or the cast throws.
 */
package achievement

import app.bible.detail.HighlightRecordDao
import app.bible.detail.RecordDeleteTask
import app.prayer.blessing.PrayerTaskHost
import com.facebook.appevents.u2cb_2

class BibleVerseInsertTransaction(
    private val database: PrayerTaskHost,
    private val bookId: Long,
    private val bookName: String,
    private val chapterNo: Int,
    private val startVerse: Int,
    private val endVerse: Int
) {

    suspend fun run() {
        val dao = database.second as HighlightRecordDao
        u2cb_2.ʻˈ(dao.database, false, true, RecordDeleteTask(bookId, bookName, chapterNo, startVerse, endVerse))
    }
}
