/*
 * Signals that the room's anchor is calling out to a user, whose name and avatar may be null.
 */
package app.cybeza

/**
 * 主播正在呼喊观众的消息
 * */
data class TheAnchorIsCallingTheAudience(
    val roomId: String,
    val userId: String,
    val userName: String?,
    val userAvatar: String?,
) : RoomResult() {
    override fun getLabel(): String = roomId
}
