/*
 * Room event naming the user who followed by id and name; onRoomMessage passes it to
 * onFollowedAnchor, and getLabel returns the room id.
 */
package app.cybeza

data class FollowedAnchorEvent(
    private val roomId: String,
    val userId: String,
    val userName: String
) : RoomResult() {
    override fun getLabel(): String {
        return roomId
    }

    override fun toString(): String {
        return "FollowedTheAnchor(roomId=$roomId, userId=$userId, userName=$userName)"
    }
}
