package app.chat.conversation

import conversation.ChatViewModel
import app.api.BaseViewModel
import messages.MessageContext

class TimedCheckCoroutine(
    private val tools: ChatViewModel,
    private val check: OutgoingMessageBuilder,
    private val encrypt: MessageContext
) {
    suspend fun run() {
        BaseViewModel.resetLoadingFlags(
            tools
        )

        // The relation controller is updated only when sendAndAwait returns true; the loader is hidden
        // either way unless something throws.
        if (ChatViewModel.sendAndAwait(tools, check.buildMessageContent(tools.peerId, encrypt))) {
            tools.relationController.ʻʻ(tools.peerId.toString())
        }
        tools.loadingDialogState.hide()
    }
}
