package app.room.feedback

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/** The room feedback's submission: the room and its host, how the user can be reached and what they wrote. */
internal fun AnalyticsEvents.feedbackSubmit(
    page: PageRoute,
    roomId: String?,
    roomHost: String?,
    selectType: String,
    email: String,
    detailFeedback: String,
) = trackEvent("ChatroomFeedbackSubmit") {
    it.put("page", page.name)
    it.put("room_id", roomId ?: "")
    it.put("room_host", roomHost ?: "")
    it.put("select_type", selectType)
    it.put("email", email)
    it.put("detail_feedback", detailFeedback)
}
