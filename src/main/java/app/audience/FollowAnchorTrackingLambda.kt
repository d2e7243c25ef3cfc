/*
 * Implements one function object whose behaviour depends on which. Branch 0 fills a JSONObject
 * with room and host tracking fields. Branch 1 sets Compose semantics (disabled state, state
 * description and progress) from a Job. Any other value attaches a TokenInvalidHandler and fixed
 * CodeProvider handlers to a RequestBuilder. Both captured and the argument are cast inside each
 * branch, so they must match the chosen branch or a ClassCastException is thrown. Every branch
 * returns Unit.
 */
package app.audience

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import app.api.TokenInvalidHandler
import app.audience.ChatRoomViewModel as AudienceRoomViewModel
import app.core.CodeProvider
import app.coroutine2.RequestBuilder
import app.dispatch6.Job
import app.dispatch6.JobWatcher
import app.donation.BaseRoomViewModel
import app.json.putOptionalBoolean
import app.json.putOptionalString
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Shared lambda body for several builders; [which] selects the branch.
 */
class FollowAnchorTrackingLambda(
    val flag: Boolean,
    val captured: Any,
    val which: Int
) : (Any?) -> Any? {

    /**
     * Selects branch 0 and uses the room as the captured value.
     */
    constructor(room: LiveReminderViewModel, flag: Boolean) : this(flag, room, 0)

    override fun invoke(value: Any?): Any? {
        when (which) {
            0 -> {
                val room = captured as AudienceRoomViewModel
                val json = value as JSONObject
                json.putOptionalString("room_id", room.roomId)
                json.putOptionalString("host_id", room.hostId)
                json.putOptionalBoolean("is_free_coupon_exist", false)

                if (flag) {
                    json.putOptionalString("chat_type", "public")
                }

                return Unit
            }

            1 -> {
                val job = captured as Job
                val receiver = value as SemanticsPropertyReceiver

                if (!flag) {
                    receiver.disabled()
                }

                // Example: a progress of 0.4567 becomes 45.67, rounds to 46 and is then divided
                // back to 0.46, which becomes the description.
                receiver.stateDescription = ((job.progress() * 100).roundToInt() / 100.0f).toString()
                receiver.setProgress(null, JobWatcher(job, 0))
                return Unit
            }

            else -> {
                val text = captured as String
                val requestBuilder = value as RequestBuilder
                val tokenHandler = TokenInvalidHandler(text, flag, null)
                requestBuilder.tokenHandler = tokenHandler
                requestBuilder.errorHandler = CodeProvider(22)
                requestBuilder.successHandler = CodeProvider(23)
                return Unit
            }
        }
    }
}
