package following

/** Whether a failed follow-list request shows a toast: the followers' and the followed users' lists. */
object FollowingCallbacks {
    @JvmField
    val FOLLOW: () -> Boolean = { true }

    @JvmField
    val UNFOLLOW: () -> Boolean = { true }
}
