package app.room.editor

/** The room editor's create (kind 0) and update (kind 1) requests, under the name the view model builds them by. */
internal typealias RoomRequestTask = CreateChatRoomLambda
