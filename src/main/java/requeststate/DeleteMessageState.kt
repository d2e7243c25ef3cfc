package requeststate

/** The confirm dialog for deleting one message of a message request: shown while [visible]. */
data class DeleteMessageState(
    val visible: Boolean,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
)
