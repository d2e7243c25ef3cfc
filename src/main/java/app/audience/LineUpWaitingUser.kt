package app.audience

typealias LineUpWaitingUser = app.lantaren.LineUpWaitingUser
