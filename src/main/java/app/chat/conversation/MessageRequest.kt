package app.chat.conversation

import app.api.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import z9.u2bcu2cb_2

class MessageRequest(
    val coroutineScope: CoroutineScope,
    remoteDataSource: RemoteDataSource,
    var startMsgSeq: Long,
    val chat: ChatViewModel
) {
    val apiService: RemoteDataSource = remoteDataSource

    var cursor: u2bcu2cb_2? = null

    /**
     * The handler receives this before listener is initialized, so it must not read listener
     * during construction.
     */
    val handler = MessageEventHandler(this)

    val listener = IntLongListener(this, 0)
}
