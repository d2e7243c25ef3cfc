package app.follow.model

import androidx.compose.runtime.State
import app.follow.state.FollowRelation

/** One row of the new-followers list: the follower, when they followed, and the relation now; [id] (the follower's) keys the row. */
class UserListNode(
    val state: State<FollowRelation>,
    val avatarUrl: String?,
    val name: String?,
    val official: Boolean,
    val followedAt: String,
    val id: Long,
)
