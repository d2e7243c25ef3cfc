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
