package app.reservation

/** The booking failure of code 4305 (the room is live now) under the name the fellowship live page uses. */
typealias RoomLiveFailure = api.ApiError4305
