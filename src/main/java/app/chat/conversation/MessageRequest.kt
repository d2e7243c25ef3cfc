package app.chat.conversation

import app.api.ApiService2 as RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import conversation.ChatViewModel

class MessageRequest(
    val coroutineScope: CoroutineScope,
    remoteDataSource: RemoteDataSource,
    var startMsgSeq: Long,
    val chat: ChatViewModel
) {
    val apiService: RemoteDataSource = remoteDataSource

    var cursor: Job? = null

    /**
     * The handler receives this before listener is initialized, so it must not read listener
     * during construction.
     */
    val handler = MessageEventHandler(this)

    val listener = IntLongListener(this, 0)

    /** The other user's id: the chat whose events this request handles. */
    @JvmField
    var timestamp: Long = startMsgSeq

    /** The running load of the new-followers messages. */
    var job: Job? = null

    /** Registers the chat's message and relation listeners while the page is open. */
    suspend fun enter() {
        FeedLoadJob(this).refreshFriends()
    }

    /** Removes them when the page closes. */
    suspend fun leave() {
        FeedLoadJob(this).stopListening()
    }

    /** Reloads the chat's newest messages. */
    suspend fun loadHistory(peerId: String) = chat.messageState.restartAndJoin(peerId)

    /** Deletes the chat's messages (IM SDK and backend) and empties the list. */
    suspend fun deleteHistory(peerId: String) {
        chat.repository.clearMessages(chat.scope, peerId).onSuccess { chat.clearHistory() }
    }
}
