package anchor.mute

/** The waiting user the anchor has invited to take the seat. */
typealias LineUpInvitedUser = app.lantaren.LineUpWaitingUser
