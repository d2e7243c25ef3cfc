package achievement

import app.model.BiblePushRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher; the caller suspends until the status update finishes.
 */
suspend fun deleteStatus(note: BiblePushRecord) {
    withContext(Dispatchers.IO) {
        RecordSync.updateStatus(note, ImSessionApi.Deleted)
    }
}

suspend fun insertOrUpdateStatus(note: BiblePushRecord) {
    withContext(Dispatchers.IO) {
        RecordSync.updateStatus(note, ImSessionApi.InsertOrUpdate)
    }
}

/** The status update of [record] run as a coroutine block: kind 0 records a deletion, others an insert or update. */
class UpdateStatusCoroutine(
    private val record: BiblePushRecord,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) deleteStatus(record) else insertOrUpdateStatus(record)
    }
}
