package app.chat.conversation

import app.api.ApiService2
import chat.ConversationType
import app.dispatch.MessageRepository

/**
 * The four methods send the same two values; they differ only in which call is used and in the
 * order of the tag and the timestamp string.
 */
class PresenceSyncJob(private val repository: MessageRepository, private val client: ApiService2, private val timestamp: Long, private val tag: String) {

    suspend fun runByTimestamp() {
        val userDetails = timestamp.toString()
        repository.streakSource.queryUserStatus(client, tag, userDetails, ConversationType.stranger)
    }

    suspend fun runByTimestampWithTag() {
        val userDetails2 = timestamp.toString()
        repository.fetchConversation(client, tag, userDetails2)
    }

    suspend fun runByTag() {
        val userDetails3 = timestamp.toString()
        // Same call as runByTimestamp, with the timestamp string and the tag swapped.
        repository.streakSource.queryUserStatus(client, userDetails3, tag, ConversationType.stranger)
    }

    suspend fun runByTagWithTimestamp() {
        val userDetails4 = timestamp.toString()
        repository.fetchConversation(client, userDetails4, tag)
    }
}
