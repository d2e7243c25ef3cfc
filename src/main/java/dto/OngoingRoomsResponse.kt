package dto

/** The backend's page of rooms live now: when it was taken, its rooms and the cursor of the next page (none at the end). */
class OngoingRoomsResponse(val timestamp: Long, val rooms: List<Room>?, val cursor: String?) {
    class Room(
        val hostName: String,
        val description: String?,
        val hostId: String,
        val memberCount: Int,
        val roomId: String,
        val title: String,
        val coverUrl: String?,
        val category: String?,
        val hostAvatar: String?,
        val language: String,
    )
}
