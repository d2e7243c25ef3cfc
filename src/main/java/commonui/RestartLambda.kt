/*
 * Recomposes one of two message-request dialogs when Compose restarts its scope. The stored case
 * picks DeleteMessageDialog for 28 and RequestsMenuSheet for any other value, and the state is
 * cast to that dialog's type.
 */
package commonui

import androidx.compose.runtime.Composer
import app.messagerequests.ui.DeleteMessageDialog
import app.messagerequests.ui.RequestsMenuSheet
import dialog.DeleteDialogState as DeleteMessageState
import chatstate.RequestsMenuState
import runtime.ComposeHelpers

/** The restart block of the message-request dialogs: recomposes case 28 DeleteMessageDialog, 29 RequestsMenuSheet. */
class RestartLambda(private val changed: Int, private val case: Int, private val state: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored changed value gets its lowest bit set and then goes through
        // updateChangedFlags before being passed on.
        val flags = ComposeHelpers.updateChangedFlags(changed or 1)
        when (case) {
            28 -> DeleteMessageDialog(state as DeleteMessageState, composer, flags)
            else -> RequestsMenuSheet(state as RequestsMenuState, composer, flags)
        }
    }
}
