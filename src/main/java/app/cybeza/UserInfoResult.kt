package app.cybeza

// Whether a user in the room has an audio stream (true when the engine could not tell).
typealias UserInfoResult = Boolean
