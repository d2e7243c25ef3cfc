package chat

/** The chat view model under the name the conversation page imports. */
typealias ChatViewModel = conversation.ChatViewModel
