package app.audience

import app.lantaren.LantaRenPageDetail
import app.model.FollowStatus

/*
 * The follow status as the audience view model reads it.
 */

/** Following the anchor, alone or both ways. */
fun FollowStatus.isFollowed(): Boolean = isFollowing()

/** The server's followStatus value. */
val FollowStatus.value: Int
    get() = code

/** The server's follow state of the room's anchor, as the audience view model reads it. */
val LantaRenPageDetail.followStatus: Int
    get() = followAnchorState
