package app.follow.state

import androidx.compose.runtime.State

/**
 * One row of the new-followers list (the name the first commit's row handlers, LongArgRunner and
 * DeferredAction, import; the follow list rows import it as `UserListNode` too): the follower, when they
 * followed, and the relation now; [id] (the follower's) keys the row.
 */
class FollowingState(
    val state: State<FollowRelation>,
    val avatarUrl: String?,
    val name: String?,
    val official: Boolean,
    val followedAt: String,
    @JvmField val id: Long,
)
