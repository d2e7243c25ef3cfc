package app.audience

import app.donation.BaseRoomViewModel
import app.json.putOptionalBoolean
import app.json.putOptionalString
import org.json.JSONObject

/**
 * Shared lambda body for several builders; [which] selects the branch.
 */
class FollowAnchorTrackingLambda(
    val flag: Boolean,
    val captured: Any,
    val which: Int
) : (Any?) -> Any? {

    /**
     * This constructor always selects branch 0, the tracking JSON with the room as captured.
     */
    constructor(room: LiveReminderViewModel, flag: Boolean) : this(flag, room, 0)

    override fun invoke(value: Any?): Any? {
        when (which) {
            0 -> {
                // captured must match the branch: the room for 0, a Job for 1, a String otherwise.
                // Anything else throws ClassCastException.
                val room = captured as AudienceRoomViewModel
                val json = value as JSONObject
                json.putOptionalString("room_id", room.roomId)
                json.putOptionalString("host_id", room.hostId)
                json.putOptionalBoolean("is_free_coupon_exist", false)

                // chat_type is added only when flag is true.
                if (flag) {
                    json.putOptionalString("chat_type", "public")
                }

                return Unit
            }

            else -> throw IllegalArgumentException("No case for $which")
        }
    }
}
