package reason

import feedback.ExpiredFeedbackState

/** A click on one leaving reason of the expired-premium feedback form: it becomes the selected one. */
class ReasonClickAction(
    private val kind: Int,
    private val state: ExpiredFeedbackState,
    private val reason: String,
) : () -> Unit {
    override fun invoke() {
        state.selectedReason = reason
    }
}
