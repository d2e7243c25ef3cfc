/*
 * Carries a room's details after a change; every field is required, so each message holds all of
 * them, not just the changed one.
 */
package app.cybeza

/**
 * 房间细节发生变化(可能描述,房间名,当前的主播名称等发生变更了)
 * */
data class RoomDetailChanged(
    val roomId: String,
    val roomName: String,
    val roomDescription: String,
    val roomGreetings: String,
    val anchorName: String,
    val anchorAvatar: String,
) : RoomResult() {
    override fun getLabel(): String = roomId
}
