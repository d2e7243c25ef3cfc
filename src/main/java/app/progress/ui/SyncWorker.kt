package app.progress.ui

import app.progress.ui.BaseChallengeViewModel
import kotlinx.coroutines.withContext

class SyncWorker(private val owner: BaseChallengeViewModel) {

    /**
     * Both suspend until onTick returns, then resume on the caller's dispatcher.
     */
    suspend fun run() {
        withContext(owner.dispatchers.io) {
            owner.onTick()
        }
    }
    suspend fun runSecond() {
        withContext(owner.dispatchers.default) {
            owner.onTick()
        }
    }
}
