package achievement

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.AchievementResponse
import app.model.BiblePushRecord
import app.prayer.blessing.BibleRecordRepository
import com.facebook.appevents.u2c8_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Keeps the user's bible records: saves them in the record database ([repository]), sends them to
 * the server ([store]) and keeps the per-user record of each change (the offline records).
 */
object RecordSync {
    val repository: BibleRecordRepository by lazy { BibleRecordRepository.of(u2c8_2.ʼ) }

    val store = Store

    /** The server's copy of the records, read page by page (the record restore fetches it). */
    val marks: BlessingStore get() = BlessingActions.store

    /** The record database the record restore writes: [repository]. */
    val records: BibleRecordRepository get() = repository

    /** Keeps [record], which the server did not take, as an offline record to report later. */
    suspend fun resetPrayer(record: BiblePushRecord) {
        suspendCoroutineUninterceptedOrReturn<Any?> { BlessingActions.resetPrayer(record, it) }
    }

    /** The highlight push's last step: [record] handed to [BibleAndPrayerLoader.markRecordUploaded]. */
    suspend fun pushMark(record: BiblePushRecord) {
        BibleAndPrayerLoader.markRecordUploaded(record)
    }

    /** Writes the offline records of [note] for the change [mode]. */
    suspend fun updateStatus(note: BiblePushRecord, mode: ImSessionApi) {
        NoteRecordBuilder(note, mode).build()
    }

    /** The server side of the bible records. */
    object Store {
        /** Sends [record] to the server. */
        suspend fun save(record: BiblePushRecord): RecordPushResult = try {
            val send: suspend (Any?) -> Any? = { api -> (api as ApiService).saveOrUpdateBible(record) }
            @Suppress("UNCHECKED_CAST")
            val response = ApiService2(AppCoroutineScope.INSTANCE).execute(send as Function2<Any?, Continuation<Any?>, Any?>)
            Failure((response as AchievementResponse?)?.achievementList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Completed
        }
    }
}
