package call

/** What the call button of a line-up seat offers: the default action, joining the line, or hanging up. */
sealed interface CallActionState
