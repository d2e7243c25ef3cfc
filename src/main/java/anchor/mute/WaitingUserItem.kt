package anchor.mute

/** A user waiting in the seat's line, as the auto-invite loop keeps them. */
internal typealias WaitingUserItem = LineUpUser
