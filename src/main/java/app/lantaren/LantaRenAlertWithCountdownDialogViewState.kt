/*
 * Dialog state: visibility, message, countdown value, and the OK and dismiss callbacks.
 */
package app.lantaren

import callback.ActionCallback

data class LantaRenAlertWithCountdownDialogViewState(
    val visible: Boolean,
    val message: String,
    val countdown: Int,
    val onClickOk: ActionCallback,
    val dismissDialog: ActionCallback,
)
