package dialog

/** The dialog confirming that a chat message ([id]) is deleted. */
data class DeleteDialogState(
    val show: Boolean,
    val id: String?,
    val onDeleteClick: (String) -> Unit,
    val onDismissClick: () -> Unit,
)
