package actions

/** An action waiting to be handled, by its [kind]. */
data class PendingAction(val kind: Int)
