package feedback

import results.Outcome

/** A question answer typed as free text. */
abstract class FeedbackOption : Outcome()
