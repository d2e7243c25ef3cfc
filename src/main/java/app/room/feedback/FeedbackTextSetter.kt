/*
 * Writes typed text into the feedback view model, with index 0 feeding the e-mail draft and any
 * other index feeding the detail text.
 */
package app.room.feedback

import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import app.bible.query.StringUtils

internal class FeedbackTextSetter(
    private val activity: ChatroomFeedbackActivity,
    private val index: Int,
) : (Any) -> Unit {

    override fun invoke(input: Any) {
        when (index) {
            0 -> {
                // The input is cast, so a non-String value throws ClassCastException.
                val it = input as String
                val activity = activity
                val viewModel = activity.viewModel
                // Text of 20 characters or fewer is stored unchanged; longer text goes through
                // `StringUtils.truncate` with a limit of 50.
                viewModel.draftState.value = if (it.length > 20) StringUtils.truncate(50, it) else it
            }
            else -> {
                val it = input as String
                val activity = activity
                val viewModel = activity.viewModel
                // Uses the same 20-character threshold, but with a limit of 1000.
                viewModel.errorState.value = if (it.length > 20) StringUtils.truncate(1000, it) else it
            }
        }
    }

}
