package app.chat.conversation

/** The chat view model under the name this package uses. */
typealias ChatViewModel = conversation.ChatViewModel
