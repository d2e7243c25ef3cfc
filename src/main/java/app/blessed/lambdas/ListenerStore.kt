package app.blessed.lambdas

import conversation.ChatViewModel

/** Registers a chat's message listener with the IM event bus while its page is open. */
object ListenerStore {
    suspend fun register(chat: ChatViewModel) = ConversationRepository.dispatchEvent(chat.historyLoader.handler)

    suspend fun unregister(chat: ChatViewModel) = ConversationRepository.dispatchEventNow(chat.historyLoader.handler)
}
