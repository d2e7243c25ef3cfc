/*
 * Records a read chapter at most once for each user, book and chapter. It queries the existing
 * rows on the IO dispatcher and writes a single type-4 row through BulkInsertJob only when the
 * query comes back empty. It also holds an ApiService extension that requests a page of sessions
 * and maps ConversationType to the numeric filter the API takes.
 */
package achievement

import android.os.SystemClock
import app.api.ApiService
import app.bible.detail.BibleOfflineRecordDetail
import app.bible.detail.HighlightRecordDao
import app.bible.detail.RecordSelectQuery
import chat.ConversationType
import app.model.BibleReadChapter
import app.prayer.blessing.BibleRecordRepository
import app.session.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import achievement.RecordSync as RecordSyncManager

class SyncTask{

    suspend fun syncChapter(chapter: BibleReadChapter){
        val uid = UserStore.currentUserId() ?:0L
        val book = chapter.bookNo
        val chapterNo = chapter.chapterNo
        val notificationBuilder = RecordSyncManager.repository
        withContext(Dispatchers.IO) { checkExisting(notificationBuilder,uid,book,chapterNo) }.let{  
            if(it.isEmpty()){
                // Offset-corrected clock when an offset is set, else wall-clock time
                val timeOffset = com.facebook.appevents.u2c8_2.ʻ
                val now = if (timeOffset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + timeOffset
                // The row has type 4, apiValue 1, verse 0, empty text fields and the current
                // timestamp.
                val record = BibleOfflineRecordDetail(0, uid,4,1,book,chapterNo,0,"","","",now)
                // Action 2 routes the write to BulkInsertJob's fallback dailyFlow branch.
                withContext(Dispatchers.IO) { BulkInsertJob(2,notificationBuilder, listOf(record)).run() }
            }
        }
    }

    private suspend fun checkExisting(notificationBuilder: BibleRecordRepository, uid: Long, book: String, chapterNo: Int):List<BibleOfflineRecordDetail> {
        val dao = notificationBuilder.dailyFlow as HighlightRecordDao
        // The query passes flags true and false, the reverse of the writes, and its result is cast
        // to a list without a check.
        return com.facebook.appevents.u2cb_2.ʻˈ(dao.database, true, false, RecordSelectQuery(uid, book, chapterNo)) as List<BibleOfflineRecordDetail>
    }

    /**
     * Being a member extension, this can be called only with a SyncTask in scope, for example
     * inside with(syncTask) { ... }.
     */
    suspend fun ApiService.fetchSessions(page: Int,lastCursor:Long, statusFilter: ConversationType): Any? {
        // A cursor of 0 means start from now. For example, fetchSessions(1, 0L, normal) calls
        // getSessionList(1, currentTimeMillis, 1).
        val lastCursor = if (lastCursor==0L){System.currentTimeMillis()}else lastCursor
        // No else branch, so adding a ConversationType value stops this from compiling until it is
        // mapped.
        val apiStatusFilter = when(statusFilter){
            ConversationType.normal -> 1
            ConversationType.stranger -> 2
        }
        return this.getSessionList(page,lastCursor,apiStatusFilter)
    }
}
