package app.cybeza

/**
 * The room engine carried out the request (or there was nothing left to do); FailedResult is the
 * other outcome.
 */
data object SuccessResult : RoomResponse()
