package roomdata

/** How often the page of the room [roomId] was shown (resumed) on this device. */
data class RoomViewRecord(val roomId: String, val viewCount: Long)
