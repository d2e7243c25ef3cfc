package app.chat.conversation

import app.blessed.lambdas.ImListenerRegistry
import app.blessed.lambdas.ListenerStore
import app.dispatch.MessageRepository

class FeedLoadJob(private val config: MessageRequest) {

    /**
     * The stored key comes from the timestamp as text, not from the raw Long.
     */
    suspend fun loadConfig() {
        val repository = MessageRepository.default
        val key = repository.transform(config.timestamp.toString())
        repository.streakSource.write(key)
    }

    // Attaches the event listener, then registers the owner
    suspend fun refreshFriends() {
        ImListenerRegistry.addListener(config.listener)
        ListenerStore.register(config.chat)
    }

    // Detaches the event listener, then unregisters the owner
    suspend fun stopListening() {
        ImListenerRegistry.addListenerOnQueue(config.listener)
        ListenerStore.unregister(config.chat)
    }

    suspend fun loadMessages() {
        val switchingJobs = MessageRepository.default
        val result = switchingJobs.remoteSource.fetch(config.apiService, config.timestamp)
        // A failed fetch adds nothing and is not logged here.
        result.onSuccess { debugLog ->
            config.handler.addDebug(debugLog)
        }
    }
}
