package app.blessed.lambdas

import conversation.ChatViewModel

/** Registers a chat's message listener with the IM event bus while its page is open. */
object ListenerStore {
    fun register(chat: ChatViewModel) = ConversationRepository.eventBus.addListener(chat.historyLoader.handler)

    fun unregister(chat: ChatViewModel) = ConversationRepository.eventBus.removeListener(chat.historyLoader.handler)
}
