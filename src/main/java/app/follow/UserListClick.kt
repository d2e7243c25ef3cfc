package app.follow

import app.callback.Callback
import app.follow.model.UserListNode

/** A tap on a new-follower row or its avatar ([variant] tells them apart): hands the row to [onUser]. */
class UserListClick(
    private val onUser: Callback,
    private val node: UserListNode,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        onUser.invoke(node)
    }
}
