package app.audience

import app.model.FollowStatus

/*
 * The follow status as the audience view model reads it.
 */

/** Following the anchor, alone or both ways. */
fun FollowStatus.isFollowed(): Boolean = isFollowing()

/** The server's followStatus value. */
val FollowStatus.value: Int
    get() = code
