/*
 * Room event that onRoomMessage turns into onAnchorReconnecting; getLabel exposes its private room
 * id.
 */
package app.cybeza

data class AnchorOfflineEvent(
    private val roomId: String
) : RoomResult() {
    override fun getLabel(): String {
        return roomId
    }

    override fun toString(): String {
        return "AnchorOffline(roomId=$roomId)"
    }
}
