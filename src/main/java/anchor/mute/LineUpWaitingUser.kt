package anchor.mute

typealias LineUpWaitingUser = app.lantaren.LineUpWaitingUser
