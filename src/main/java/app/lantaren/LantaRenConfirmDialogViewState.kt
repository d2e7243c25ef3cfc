package app.lantaren

import callback.ActionCallback

/**
 * Every field is required even when visible is false, so hidden dialogs still carry texts.
 */
data class LantaRenConfirmDialogViewState(
    val visible: Boolean,
    val title: String,
    val message: String,
    val leftButtonText: String,
    val rightButtonText: String,
    val onClickLeftButton: ActionCallback,
    val onClickRightButton: ActionCallback,
)
