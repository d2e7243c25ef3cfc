package app.cybeza

/**
 * Entering failed because the engine has no room with the given id.
 */
data object RoomIdNotExist : RoomInfoResult()
