package app.playback

/** A follow list's row under the name the list's lambdas use. */
typealias ScreenItem = app.follow.state.ScreenItem
