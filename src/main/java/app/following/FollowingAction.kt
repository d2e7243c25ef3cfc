package app.following

/** A following list's row: the follow lists' user row, by the user's id. */
typealias FollowingAction = app.follow.state.FollowingState
