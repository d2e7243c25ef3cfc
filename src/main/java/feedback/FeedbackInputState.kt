package feedback

/** The feedback input's text and its character counter (DonationDialogContent case 9). */
class FeedbackInputState(val text: String, val counterText: String)
