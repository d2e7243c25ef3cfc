package sync

import achievement.BibleRecordActions
import achievement.BlessingStore
import achievement.RecordPushResult
import app.model.BiblePushRecord
import kotlinx.coroutines.CoroutineScope

/**
 * The push of [record] to the server's copy of the records ([store]), run by withContext
 * (MultiStepSuspendLambda case 14, kind 0): the store's outcome, as a bookmark's push gives it.
 */
class MarkWriteTask(
    @Suppress("UNUSED_PARAMETER") store: BlessingStore,
    private val record: BiblePushRecord,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> RecordPushResult {
    override suspend fun invoke(scope: CoroutineScope): RecordPushResult =
        BibleRecordActions.saveBibleLocationForService(record)
}
