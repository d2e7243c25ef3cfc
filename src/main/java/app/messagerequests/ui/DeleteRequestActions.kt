package app.messagerequests.ui

import composeruntime.MutableValue
import chatstate.RequestsMenuState

/** The requests menu's delete confirmation (case 0 all requests, 1 this chat): hides the dialog, then deletes. */
class DeleteRequestActions(
    private val viewState: RequestsMenuState,
    private val showConfirm: MutableValue,
    private val case: Int,
) : () -> Unit {
    override fun invoke() {
        showConfirm.value = false
        viewState.onDelete()
    }
}
