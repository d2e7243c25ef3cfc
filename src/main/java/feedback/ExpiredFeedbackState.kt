package feedback

/** The expired-premium feedback form: the leaving reason the user picked, if any. */
interface ExpiredFeedbackState {
    var selectedReason: String?
}
