package app.follow.model

/** One row of the new-followers list under the name the composables use. */
typealias UserListNode = app.follow.state.FollowingState
