package app.follow

import app.follow.state.FollowingState as UserListNode

/** A tap on a new follower's "follow back"/"friend" button: hands the row and whether it is followed already. */
class FollowBackClick(
    private val onClick: (UserListNode, Boolean) -> Unit,
    private val node: UserListNode,
    private val isFriend: Boolean,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        onClick(node, isFriend)
    }
}
