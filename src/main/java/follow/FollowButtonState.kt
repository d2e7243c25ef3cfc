package follow

import app.model.FollowStatus

/** A follow button: the relation it shows and what a click on either form does. */
interface FollowButtonState {
    val followStatus: FollowStatus
    val onFollowClick: () -> Unit
    val onFollowingClick: () -> Unit
}
