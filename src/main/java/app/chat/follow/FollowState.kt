package app.chat.follow

/** The follow relation to another user. */
typealias FollowState = app.model.FollowStatus
