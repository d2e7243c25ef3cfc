/*
 * Label for a user liking the room, titled by user id.
 */
package app.lantaren

/**
 * 点赞了直播间
 */
public data class LikedTheRoom(
    val userId: String,
    val userName: String,
) :
    Label() {
    override val title: String
        get() = userId
}
