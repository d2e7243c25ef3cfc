package app.messagerequests.ui

import requeststate.DeleteMessageState

/** The delete-message dialog's confirm action. */
class DeleteDialogActions(private val viewState: DeleteMessageState, private val case: Int) : () -> Unit {
    override fun invoke() = viewState.onConfirm()
}
