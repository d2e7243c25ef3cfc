package requeststate

/**
 * The bottom sheet of actions on message requests, shown while [visible]. Its delete, once confirmed, calls
 * onDelete for the [selection] (null: the one chat).
 */
data class RequestsMenuState(
    val visible: Boolean,
    val selection: RequestSelection?,
    val onDelete: () -> Unit,
    val onDismiss: () -> Unit,
)
