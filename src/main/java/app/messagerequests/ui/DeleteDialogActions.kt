package app.messagerequests.ui

import dialog.DeleteDialogState as DeleteMessageState

/** The delete-message dialog's confirm action: the dialog's message is deleted. */
class DeleteDialogActions(private val viewState: DeleteMessageState, private val case: Int) : () -> Unit {
    override fun invoke() {
        viewState.id?.let(viewState.onDeleteClick)
    }
}
