/*
 * Writes a room's analytics fields into a JSONObject: theme, room and host ids, enter and message
 * totals, list ranking and whether the room is scheduled.
 */
package app.analytics2

import org.json.JSONObject

class RoomEventTracker(
	val roomTheme: String?,
	val roomId: String,
	val hostId: String,
	val totalEnterNum: Long?,
	val totalMessageNum: Int?,
	val listRanking: Int,
	val isScheduled: Boolean,
) : (JSONObject) -> Unit {
	private val action: JSONObject.() -> Unit

	init {
		action = {
			putOptionalString("room_theme", roomTheme)
			putOptionalString("room_id", roomId)
			putOptionalString("host_id", hostId)
			putOptionalNumber("total_enter_num", totalEnterNum)
			putOptionalNumber("total_message_num", totalMessageNum)
			putOptionalNumber("list_ranking", listRanking)
			putOptionalBoolean("is_scheduled", isScheduled)
		}
	}

	override fun invoke(p1: JSONObject) {
		action.invoke(p1)
	}
}
