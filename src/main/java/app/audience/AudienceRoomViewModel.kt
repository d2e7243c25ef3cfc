package app.audience

/** The audience room's view model. */
typealias AudienceRoomViewModel = ChatRoomViewModel
