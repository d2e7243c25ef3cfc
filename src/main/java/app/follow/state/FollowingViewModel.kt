package app.follow.state

/** The following list view model under the name these callers import. */
typealias FollowingViewModel = follow.FollowingViewModel
