package analytics

import org.json.JSONObject

/**
 * The properties of a live room card's exposure (ChatroomCardExpose): the room, its host, the
 * live room's audience and chat counts (null for a room that isn't live yet), the card's 1-based
 * position in the list and whether the room is still to come.
 */
data class Composer(
    val roomTheme: String?,
    val roomId: String,
    val hostId: String,
    val viewCount: Long?,
    val chatNum: Int?,
    val position: Int,
    val isUpcoming: Boolean,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("room_theme", roomTheme)
        .put("room_id", roomId)
        .put("host_id", hostId)
        .put("view_count", viewCount)
        .put("chat_num", chatNum)
        .put("position", position)
        .put("is_upcoming", isUpcoming)
}
