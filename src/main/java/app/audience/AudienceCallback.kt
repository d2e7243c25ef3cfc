package app.audience

import app.json.putOptionalString
import org.json.JSONObject

/**
 * The audience room's small callbacks: variant 0 adds the room and its host to an event's
 * properties; variant 1 runs when a take-seat invite task ends and forgets it, unless a newer
 * invite task already runs.
 */
class AudienceCallback(
    private val viewModel: ChatRoomViewModel,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val params = value as JSONObject
                params.putOptionalString("room_id", viewModel.roomId)
                params.putOptionalString("host_id", viewModel.anchorUserId)
            }
            else -> if (viewModel.takeSeatInviteJob?.isActive != true) {
                viewModel.takeSeatInviteJob = null
            }
        }
    }
}
