package relation

/** The follow relation to another user. */
typealias FollowStatus = app.model.FollowStatus
