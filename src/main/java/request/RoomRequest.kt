package request

// Where a gift was given from: a give-gift source (z0.u1d35_2), a gift screen (u2bb.u2bb_2) or a
// gift list reason (app.playback.u2c6_2); these share no base.
typealias RoomRequest = Any
