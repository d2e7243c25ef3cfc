package app.cybeza

/**
 * Entering the room succeeded: the engine returned a room with an id and an owner.
 */
data object RoomEntered : RoomInfoResult()
