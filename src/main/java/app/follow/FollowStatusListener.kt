package app.follow

/** Told when the relation to a user changes ([relation]: -1/0 none, 1 following, 2 friends). */
interface FollowStatusListener {
    fun onFollowStatusChanged(relation: Int, userId: Long)
}
