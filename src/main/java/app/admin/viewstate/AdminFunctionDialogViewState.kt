package app.admin.viewstate

import callback.ActionCallback

/**
 * Each sub-state may be null independently; title is an Int, not text.
 */
data class AdminFunctionDialogViewState(
    val visible: Boolean,
    val title: Int,
    val alertViewState: AdminAlertViewState?,
    val muteViewState: AdminMuteViewState?,
    val shutdownViewState: AdminShutdownViewState?,
    val sendButtonIsEnabled: Boolean,
    val onClickSend: ActionCallback,
    val dismissDialog: ActionCallback
)
