package app.follow.state

/** How the signed-in user and a listed user follow each other. */
enum class FollowRelation {
    NONE,
    FOLLOWING,
    FOLLOWED_BY,
    FRIEND,
}
