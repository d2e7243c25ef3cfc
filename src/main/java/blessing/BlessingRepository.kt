package blessing

import app.launch.AppPreferences
import storage.SyncStore

/** The daily blessing's stored data. */
object BlessingRepository {
    /** Drops the cached daily blessing, so that the next load fetches it again. */
    suspend fun refresh(): Any? {
        AppPreferences.dailyBlessingDataCache = null
        return Unit
    }

    /** Runs the local writes waiting to be synced ([SyncStore]). */
    suspend fun sync(): Any? {
        SyncStore.current.queue.flush()
        return Unit
    }
}
