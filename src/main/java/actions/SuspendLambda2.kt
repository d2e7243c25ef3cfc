package actions

import achievement.BulkInsertJob
import achievement.ImSessionApi
import achievement.RecordSync
import app.api.ApiService
import app.api.ApiService2
import app.bible.detail.BibleOfflineRecordDetail
import app.launch.AppCoroutineScope
import app.session.IoCoroutineContext
import com.facebook.appevents.u2cb_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.BibleOfflineReport
import sqlite.SqlConnection
import util.AppUtilityHelpers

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
        val userId = IoCoroutineContext.currentUserId() ?: 0L
        val database = RecordSync.repository.dailyFlow.database
        val records = u2cb_2.ʻˈ(database, true, false) { selectOffline(it, userId) }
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

    private fun selectOffline(connection: SqlConnection, userId: Long): List<BibleOfflineRecordDetail> {
        val statement = connection.prepare("select * from bibleOfflineRecordTable where offlineRecordUserId = ? order by id")
        try {
            statement.bindLong(1, userId)
            fun column(name: String) = AppUtilityHelpers.getColumnIndexOrThrow(statement, name)
            val id = column("id")
            val type = column("offlineRecordType")
            val action = column("offlineRecordAction")
            val bookNo = column("bookNo")
            val chapterNo = column("chapterNo")
            val verseNo = column("verseNo")
            val verseNos = column("verseNos")
            val color = column("highlightColor")
            val note = column("noteContent")
            val timestamp = column("timestamp")
            val records = ArrayList<BibleOfflineRecordDetail>()
            while (statement.step()) {
                fun text(index: Int) = if (statement.isNull(index)) "" else statement.getText(index)
                records += BibleOfflineRecordDetail(
                    statement.getLong(id), userId, statement.getLong(type).toInt(), statement.getLong(action).toInt(),
                    text(bookNo), statement.getLong(chapterNo).toInt(), statement.getLong(verseNo).toInt(),
                    text(verseNos), text(color), text(note), statement.getLong(timestamp),
                )
            }
            return records
        } finally {
            statement.close()
        }
    }
}
