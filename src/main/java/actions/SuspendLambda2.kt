package actions

import achievement.BibleDatabaseTransaction
import achievement.BulkInsertJob
import achievement.ImSessionApi
import achievement.RecordSync
import app.api.ApiService
import app.api.ApiService2
import app.bible.detail.BibleOfflineRecordDetail
import app.launch.AppCoroutineScope
import app.session.UserStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.BibleOfflineReport

/**
 * The block achievement.BlessingActions.blessAll runs on IO before a sign-in fetches its user
 * ([kind] 2): the bible record changes kept while offline for the current user (user 0 when
 * signed out) are reported to the server, and the reported ones leave the offline records. A
 * failed report keeps them for the next time and lets the sign-in go on.
 */
class SuspendLambda2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = UserStore.currentUserId() ?: 0L
        // The offline records are read by the first commit's BibleDatabaseTransaction kind 1 (all users'), this user's kept.
        @Suppress("UNCHECKED_CAST")
        val records = (BibleDatabaseTransaction(RecordSync.repository, 1).run() as List<BibleOfflineRecordDetail>).filter { it.userId == userId }
        if (records.isEmpty()) return
        val report = BibleOfflineReport(records.map {
            BibleOfflineReport.OfflineChange(
                it.recordType, it.bookNo, it.chapterNo, it.verseNo, it.verseNos, it.noteContent,
                it.highlightColor, it.recordAction == ImSessionApi.Deleted.apiValue, it.timestamp,
            )
        })
        try {
            val send: suspend (Any?) -> Any? = { api -> (api as ApiService).postBibleOfflineReport(report) }
            @Suppress("UNCHECKED_CAST")
            ApiService2(AppCoroutineScope.INSTANCE).execute(send as Function2<Any?, Continuation<Any?>, Any?>)
        } catch (e: Exception) {
            return
        }
        // The reported records leave the offline records: the first commit's BulkInsertJob case 0
        // (BatchWriteTask kind 0 deletes them by id).
        BulkInsertJob(0, RecordSync.repository, records).run()
    }
}
