package app.follow.state

/**
 * The unfollow confirmation of a follow list: the user's name it asks about, what confirming does
 * ([handler] with [target] and [argument]) and what cancelling does ([callback]).
 */
class FollowingAction(
    @JvmField val targetUserName: String,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val handler: (Any?, Any?) -> Any?,
    @JvmField val callback: () -> Any?,
)
