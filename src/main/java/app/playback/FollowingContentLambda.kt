package app.playback

/** A follow list's state under the name the list's lambdas use. */
typealias FollowingContentLambda = app.follow.state.FollowingContentLambda
