package app.model

/** A user's state, under the name ActionCollector's kind 17 gives it. */
typealias UserState = app.dispatch3.UserState
