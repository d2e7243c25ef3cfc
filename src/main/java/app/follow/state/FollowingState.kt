package app.follow.state

/** A user row of a follow list, by the user's id. */
class FollowingState(@JvmField val id: Long?)
