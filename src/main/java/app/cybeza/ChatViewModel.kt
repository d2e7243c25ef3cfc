package app.cybeza

/** The chat page's view model under the name the room's bound references use. */
typealias ChatViewModel = conversation.ChatViewModel
