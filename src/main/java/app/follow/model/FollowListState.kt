package app.follow.model

/** A follow list's state under the name the follow screens use. */
typealias FollowListState = app.follow.state.FollowingContentLambda
