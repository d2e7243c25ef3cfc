package tracking

import app.livestream.schedule.OngoingRoom
import org.json.JSONObject

/** A live room card's click properties ([kind] 28): the room, its host and its title. */
class RoomAnalyticsParams(val room: OngoingRoom, val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(properties: JSONObject) {
        properties.put("room_id", room.roomId)
        properties.put("host_id", room.hostId)
        properties.put("room_theme", room.roomTheme)
    }
}
