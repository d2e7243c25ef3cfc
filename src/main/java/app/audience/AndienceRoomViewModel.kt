package app.audience

/** The audience room's view model, under the name its join-the-chat and exit pops use. */
typealias AndienceRoomViewModel = ChatRoomViewModel
