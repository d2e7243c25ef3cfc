package app.chat.session

import conversation.ChatViewModel

/** Empties the chat's shown messages before its history is deleted. */
fun prepareHistoryDelete(viewModel: ChatViewModel) {
    viewModel.clearHistory()
}
