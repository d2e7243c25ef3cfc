package app.cybeza

/** Entering failed because the room no longer exists, under the name the room's enter flow uses. */
typealias SeatRequestDenied = RoomIdNotExist
