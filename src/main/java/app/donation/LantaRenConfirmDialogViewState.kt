package app.donation

import app.lantaren.LantaRenConfirmDialogViewState

/**
 * A one-button notice of the room (the room closed, the user was kicked off): [title], [tips] and
 * the [cancel] button that runs [cancelCallback]. It starts hidden.
 */
fun LantaRenConfirmDialogViewState(
    title: String,
    tips: String,
    cancel: String,
    cancelCallback: () -> Unit,
): LantaRenConfirmDialogViewState = LantaRenConfirmDialogViewState(
    visible = false,
    title = title,
    message = tips,
    leftButtonText = "",
    rightButtonText = cancel,
    onClickLeftButton = {},
    onClickRightButton = cancelCallback,
)
