/*
 * Fetches the conversation built from userId through the shared MessageRepository instance and
 * acts on its tags. In mode 1, if the conversation is marked as a stranger, it first syncs read
 * status on the main dispatcher. If the tags include "stranger", it launches two mutePeer calls
 * that differ only in the boolean. Otherwise it launches two blockUser calls with the ids in both
 * orders. The launched coroutines run on the caller's scope after run returns.
 */
package app.chat.conversation

import app.api.ApiService2
import app.dispatch.MessageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StrangerSyncJob(
    private val userId: Long,
    private val mode: Int,
    private val store: ApiService2,
) {
    suspend fun run(scope: CoroutineScope) {
        // Any failure ends the job silently.
        try {
            val bus = MessageRepository.instance
            val convId = bus.buildKey(userId.toString())
            val info = bus.gateway.fetchConversation(convId)
            if (mode == 1 && info != null && info.isStranger) {
                val peerId = userId.toString()
                val relations = bus.relations
                // Main.immediate runs the sync at once if already on the main thread, and run
                // suspends until it finishes.
                withContext(Dispatchers.Main.immediate) {
                    relations.syncReadStatus(peerId)
                }
            }
            val tags = info?.tags
            // A missing conversation or empty tags ends the job here, after any read-status sync.
            if (tags.isNullOrEmpty()) return
            val me = bus.currentUser()
            val isStrangerTag = "stranger" in tags
            if (isStrangerTag) {
                // These launches complete in no fixed order, and their exceptions escape the
                // surrounding try.
                scope.launch { bus.mutePeer(store, me, userId, true) }
                scope.launch { bus.mutePeer(store, me, userId, false) }
            } else {
                scope.launch { bus.blockUser(store, userId.toString(), me) }
                scope.launch { bus.blockUser(store, me, userId.toString()) }
            }
        } catch (e: Throwable) {
        }
    }
}
