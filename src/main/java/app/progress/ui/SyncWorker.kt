package app.progress.ui

import app.progress.ui.BaseChallengeViewModel
import kotlinx.coroutines.withContext

class SyncWorker(private val owner: BaseChallengeViewModel) {

    /**
     * Both suspend until doTicks returns, then resume on the caller's dispatcher.
     */
    suspend fun run() {
        withContext(owner.dispatchers.io) {
            owner.doTicks(false)
        }
    }
    suspend fun runSecond() {
        withContext(owner.dispatchers.default) {
            owner.doTicks(true)
        }
    }
}
