/*
 * Saves a note in two steps: saveBlessing writes it to the local database, then a Note record
 * carrying reservedTag as its content is pushed to RecordSync.store off the main thread.
 */
package achievement

import app.model.BiblePushRecord
import app.model.MarkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveNote(
    title: String,
    page: Int,
    position: Int,
    sourceTag: String,
    reservedTag: String,
): RecordPushResult {
    RecordSync.repository.saveBlessing(title, page, position, sourceTag, reservedTag)
    val captureList = BiblePushRecord(
        title, page, position, sourceTag, MarkType.Note, content = reservedTag
    )
    val store = RecordSync.store
    val result = withContext(Dispatchers.IO) {
        store.save(captureList)
    }
    // Only a Completed push resets the prayer state; a Failure is returned with its achievements.
    when (result) {
        Completed -> RecordSync.resetPrayer(captureList)
        is Failure -> Unit
    }
    return result
}
