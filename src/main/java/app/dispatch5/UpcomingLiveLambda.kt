package app.dispatch5

import app.analytics2.PageRoute
import app.analytics2.putJsonValue
import app.analytics2.putOptionalString
import org.json.JSONObject

/**
 * The properties of a live room feedback event. [kind] is the event's case in the shared
 * analytics callbacks; feedback is the only one built with this class.
 */
class UpcomingLiveLambda(
    private val analyticsScreen: PageRoute,
    private val roomTheme: String?,
    private val hostId: String?,
    private val roomId: String?,
    private val objectiveId: String,
    private val feedbackContent: String,
    private val kind: Int,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.putJsonValue("\$screen_name", analyticsScreen)
        json.putOptionalString("room_theme", roomTheme)
        json.putOptionalString("host_id", hostId)
        json.putOptionalString("room_id", roomId)
        json.putOptionalString("objective_id", objectiveId)
        json.putOptionalString("feedback_content", feedbackContent)
    }
}
