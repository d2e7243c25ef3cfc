/*
 * Sends one chat message through the repository's message service, passing whether its state is
 * PendingMessage, then posts a matching event for variant 1 on success, toasts on failure and ends
 * by refreshing the UI state.
 */
package app.chat.conversation

import conversation.ChatViewModel
import amen.blessed.app.R
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.api.BaseViewModel.Companion.showToast
import app.api.BaseViewModel.Companion.getStringSafe as stringOf
import chat.ChatMessage
import message.ErrorEvent
import chatmodel.FileMessage
import chatmodel.FileMessageEvent
import chat.PendingMessage
import chatmodel.RetryMessage

suspend fun sendMessageJob(chat: ChatViewModel, message: ChatMessage, destructive: Int) {
    resetLoadingFlags(chat)
    val completion = chat.repository.messageService.sendMessage(
        chat.scope,
        chat.peerId,
        message.messageId,
        message.state is PendingMessage
    )
    // Variant 1 also posts the matching event once the request went through
    if (destructive == 1 && completion.isSuccess) {
        when (message) {
            is FileMessage -> chat.sendMessage(FileMessageEvent(message.localPath, message.name ?: "", message.size))
            is RetryMessage -> chat.sendMessage(ErrorEvent(message.messageId))
        }
    }
    // Failure is read from the result's exception, so a failed send shows the toast whatever
    // destructive is.
    if (completion.exceptionOrNull() != null) {
        showToast(stringOf(R.string.request_failed_retry))
    }
    chat.updateUiState()
}
