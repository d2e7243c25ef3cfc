package app.challenge.state

/**
 * A task card's state values. A card is Pending (TaskStatusIdle) until a load marks the task the
 * user is on (the one marked before and still open, or the first open one) as Failed; the next
 * load finds it by that mark.
 */
object ItemState {
    val Pending: ActionChoice get() = TaskStatusIdle
    val Failed: ActionChoice get() = RemindDialogState.visible
}

/** The state of a card that is not the current one. */
object TaskStatusIdle : ActionChoice()

/** Holds the state of the card the user is on. */
object RemindDialogState {
    @JvmField
    val visible: ActionChoice = object : ActionChoice() {
        override fun toString() = "Visible"
    }
}
