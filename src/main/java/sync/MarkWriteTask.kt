package sync

import achievement.BibleRecordActions
import achievement.BlessingStore
import achievement.PrayerOutcome as SyncResult
import app.model.BiblePushRecord
import kotlinx.coroutines.CoroutineScope

/**
 * The push of [record] to the server's copy of the records ([store]), run by withContext
 * (MultiStepSuspendLambda case 14, kind 0): SyncSucceeded when the server took it, else SyncFailed.
 */
class MarkWriteTask(
    @Suppress("UNUSED_PARAMETER") store: BlessingStore,
    private val record: BiblePushRecord,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> SyncResult {
    override suspend fun invoke(scope: CoroutineScope): SyncResult =
        BibleRecordActions.saveBibleLocationForService(record)
}
