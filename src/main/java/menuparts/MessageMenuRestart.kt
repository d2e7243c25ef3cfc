/*
 * A restart block for MessageActionsPopup. It keeps the popup's callbacks and flags, and when
 * Compose runs it again it calls the popup with those same values.
 */
package menuparts

import androidx.compose.runtime.Composer
import app.messagerequests.ui.MessageActionsPopup
import runtime.ComposeHelpers

/** MessageActionsPopup's restart block. */
class MessageMenuRestart(
    private val onDismissRequest: () -> Unit,
    private val onCopyClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val extraAction: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed is altered: its lowest bit is set before updateChangedFlags. The passed int is
     * not used, and defaults goes through unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = MessageActionsPopup(
        onDismissRequest, onCopyClick, onDeleteClick, extraAction, composer, ComposeHelpers.updateChangedFlags(changed or 1),
        defaults)
}
