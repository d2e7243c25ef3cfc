/*
 * Handles the two buttons of the chatroom feedback page as one callback type, with the button
 * chosen by `index`. Either button first disposes the pending handle and resets the bound views.
 * Index 0 checks the drafted e-mail, then either shows a format warning and keeps the page open,
 * or logs the feedback and closes the page. Any other index just closes the page.
 */
package app.room.feedback

import amen.blessed.app.R
import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import app.analytics2.AnalyticsEvents
import app.api.BaseViewModel
import app.ui.ViewBinder
import kotlinx.coroutines.DisposableHandle
import java.util.regex.Pattern

internal class FeedbackSubmitAction(
    private val cancelHandler: DisposableHandle?,
    private val resetter: ViewBinder,
    private val activity: ChatroomFeedbackActivity,
    private val index: Int,
) : () -> Unit {

    /**
     * Index 0 is submit and every other index is dismiss.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                val activity = activity
                // The handle may be null, and then only the reset runs before the branch
                // continues.
                cancelHandler?.dispose()
                resetter.reset()
                val viewModel = activity.viewModel
                val draft = viewModel.draftState.value
                val error = viewModel.errorState.value
                // One "@", and at least one dot in the part after it
                if (!Pattern.compile("^[^@]+@[^@.]+(\\.[^@.]+)+\$").matcher(draft).matches()) {
                    // The page is not closed here, so the user can correct the address.
                    BaseViewModel.showToastRes(R.string.please_check_your_e_mail_format)
                } else {
                    val pageRoute = viewModel.page
                    val state = viewModel.navigation
                    // Sends the room and host IDs only when navigation data is present; otherwise
                    // both are null.
                    AnalyticsEvents.feedbackSubmit(
                        pageRoute,
                        roomId = state?.roomId,
                        roomHost = state?.hostId,
                        selectType = "email",
                        email = draft,
                        detailFeedback = error,
                    )
                    BaseViewModel.showToastRes(R.string.thanks_for_your_feedback)
                    activity.finish()
                }
            }
            else -> {
                val activity = activity
                cancelHandler?.dispose()
                resetter.reset()
                activity.finish()
            }
        }
    }

}
