package app.follow.model

/** A follow list's user row (app.follow.state.ScreenItem, the name the Java row handlers import) under the name the composables use. */
typealias ProfileCardNode = app.follow.state.ScreenItem
