package app.model

/**
 * Relation of the current user to another user; code is the server's followStatus value
 * (1 followed, 2 mutual). Declaration order is read by ordinal in the follow button.
 */
enum class FollowStatus(val code: Int) {
    Unfollowed(0),
    Followed(1),
    Friend(2);

    fun isFollowing(): Boolean = this != Unfollowed

    companion object {
        // Any unknown code reads as Unfollowed.
        @JvmStatic
        fun fromCode(code: Int): FollowStatus = entries.firstOrNull { it.code == code } ?: Unfollowed

        /** [fromCode] under the name the relation load uses. */
        @JvmStatic
        fun fromValue(code: Int): FollowStatus = fromCode(code)
    }
}
