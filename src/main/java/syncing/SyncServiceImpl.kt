package syncing

import sync.SyncService

/** The background sync service; the shared state refresh looks it up before flushing the sync queue. */
class SyncServiceImpl : SyncService {
    companion object {
        /** The running sync job, which the app's start restarts (SwitchingSuspendLambda case 4). */
        var job: kotlinx.coroutines.Job? = null
    }
}
