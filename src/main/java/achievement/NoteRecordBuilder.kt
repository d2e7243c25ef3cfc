/*
 * Turns one pushed record into local rows. First it runs a per-verse insert transaction for each
 * affected verse, one after another, each on the IO dispatcher. Then it builds
 * BibleOfflineRecordDetail rows and writes them together through BulkInsertJob. Notes and
 * bookmarks give one row at verseNoStart, and highlights give one row per parsed verse. The mode
 * supplies each row's apiValue and blanks verseNos for deletions.
 */
package achievement

import android.os.SystemClock
import app.bible.detail.BibleOfflineRecordDetail
import app.bible.detail.HighlightRecordDao
import app.model.BiblePushRecord
import app.prayer.blessing.PrayerTaskHost
import app.session.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import achievement.RecordSync as RecordSyncManager

class NoteRecordBuilder(private val pushRecord: BiblePushRecord,private val modeApi: ImSessionApi){

    suspend fun build(){
        val records = mutableListOf<BibleOfflineRecordDetail>()
        // With no signed-in user, rows are still built and written, with uid 0.
        val uid = UserStore.currentUserId() ?: 0L
        // Offset-corrected clock when an offset is set, else wall-clock time
        val timeOffset = com.facebook.appevents.u2c8_2.ʻ
        val now = if (timeOffset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + timeOffset
        val book = pushRecord.bookNo
        val chapter = pushRecord.chapterNo

        // Push record types come in the order note, bookmark, highlight
        val recordType = when(pushRecord.recordType.ordinal){
            0 -> RecordType.Note
            1 -> RecordType.Bookmark
            2 -> RecordType.Highlight
            else -> throw NoWhenBranchMatchedException()
        }
        
        when(recordType){
            RecordType.Note,RecordType.Bookmark -> {
                val notificationBuilder = RecordSyncManager.repository
                val verse = pushRecord.verseNoStart
                val type = recordType.value
                withContext(Dispatchers.IO) { insertSingle(notificationBuilder.dailyFlow as HighlightRecordDao,uid,book,chapter,verse,type) }
                // Deleted entries carry no verse list. Every other mode copies
                // pushRecord.verseNos.
                val verseNos = if (modeApi == ImSessionApi.Deleted) "" else pushRecord.verseNos
                records += BibleOfflineRecordDetail(0, uid, type, modeApi.apiValue, book, chapter, verse, verseNos, "", pushRecord.content ?: "", now)
            }
            RecordType.Highlight -> {
                // For example, "3, 5,x" splits into "3", " 5" and "x". toIntOrNull does not trim,
                // so " 5" and "x" are dropped and only verse 3 remains.
                val verses = pushRecord.verseNos.split(",").mapNotNull { it.toIntOrNull() }
                // When no verse parses, the method returns before any insert or row is made.
                if(verses.isEmpty()) return
                verses.forEach { verse ->
                    val notificationBuilder = RecordSyncManager.repository
                    // Highlights always use type 3 here and in their rows, not recordType.value.
                    withContext(Dispatchers.IO) { insertSingle(notificationBuilder.dailyFlow as HighlightRecordDao,uid,book,chapter,verse,3) }
                }
                // Rows are built only after every per-verse insert has finished.
                verses.forEach { verse ->
                    records += BibleOfflineRecordDetail(0, uid, 3, modeApi.apiValue, book, chapter, verse,"",pushRecord.content?:"","",now)
                }
            }
            else -> return
        }

        if (records.isEmpty()) return
        val notificationBuilder = RecordSyncManager.repository
        // Action 2 takes BulkInsertJob's fallback branch, which is the dailyFlow write task with
        // final argument 1.
        withContext(Dispatchers.IO) { BulkInsertJob(2,notificationBuilder,records).run() }
    }

    private suspend fun insertSingle(dao: HighlightRecordDao, uid: Long, book: String, chapter:Int, verse:Int, type:Int){
        BibleVerseInsertTransaction(PrayerTaskHost(null, dao), uid, book, chapter, verse, type).run()
    }
}
