/*
 * Holds the take-seat invite dialog's visibility, its countdown value and the callbacks for its
 * three buttons.
 */
package app.audience

import app.callbacks.ActionCallback

data class AudienceReceiveTakeSeatInviteDialogViewState(
    val visible: Boolean,
    val countdown: Int,
    val onClickAccept: ActionCallback,
    val onClickLater: ActionCallback,
    val onClickCancel: ActionCallback,
)
