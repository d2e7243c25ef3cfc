/*
 * Holds the admin function dialog's display state: visibility, an integer title, and nullable
 * alert, mute and shutdown sub-states. It also holds whether sending is enabled and two action
 * callbacks. The companion copy rebuilds a state from another, with a bitmask that picks which of
 * the first six fields keep their current values.
 */
package app.admin.viewstate

import callback.ActionCallback

data class AdminFunctionDialogViewState(
    val visible: Boolean,
    val title: Int,
    val alertViewState: AdminAlertViewState?,
    val muteViewState: AdminMuteViewState?,
    val shutdownViewState: AdminShutdownViewState?,
    val sendButtonIsEnabled: Boolean,
    val onClickSend: ActionCallback,
    val dismissDialog: ActionCallback
) {
    /**
     * For example, a mask of 62 sets bits 1 to 5, so only visible takes the passed value, which
     * hides or shows the dialog and leaves everything else as it was. Bits above 5 have no effect,
     * and onClickSend and dismissDialog always come from the state.
     */
    companion object {
        /** The compiled copy of the first six fields (LantaRenAction tags 3 and 8): a set bit of mask keeps the state's own value (bit 0 visible … bit 5 sendButtonIsEnabled). */
        fun copy(state: AdminFunctionDialogViewState, visible: Boolean, title: Int, alertViewState: AdminAlertViewState?, muteViewState: AdminMuteViewState?, shutdownViewState: AdminShutdownViewState?, sendButtonIsEnabled: Boolean, mask: Int) =
            state.copy(
                visible = if (mask and 1 != 0) state.visible else visible,
                title = if (mask and 2 != 0) state.title else title,
                alertViewState = if (mask and 4 != 0) state.alertViewState else alertViewState,
                muteViewState = if (mask and 8 != 0) state.muteViewState else muteViewState,
                shutdownViewState = if (mask and 16 != 0) state.shutdownViewState else shutdownViewState,
                sendButtonIsEnabled = if (mask and 32 != 0) state.sendButtonIsEnabled else sendButtonIsEnabled,
            )
    }
}
