package app.follow

import app.blessed.callbacks.ValueChangeCallback
import app.callback.Callback
import app.follow.state.FollowingState as UserListNode

/** A tap on a new-follower row or its avatar ([variant] 0 or 1), the name the rows call: the first commit's [LongArgRunner] (the row's user id to [onUser]). */
@Suppress("UNCHECKED_CAST")
fun UserListClick(onUser: Callback, node: UserListNode, variant: Int) =
    LongArgRunner(onUser as ValueChangeCallback, node, variant) as () -> Unit
