package app.audience

/** The audience room's view model, under the name its chat-line actions use. */
typealias ShutdownState = ChatRoomViewModel
