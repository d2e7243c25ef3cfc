package app.lantaren.room

/** The audience room's view model under the name its compiled top bar uses. */
typealias ChatRoomViewModel = app.audience.ChatRoomViewModel
