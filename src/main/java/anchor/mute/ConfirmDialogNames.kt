package anchor.mute

import app.lantaren.LantaRenConfirmDialogViewState

/*
 * The room's confirm dialogs as the anchor's view models name their parts: the confirm (right)
 * and dismiss or cancel (left) buttons and their actions.
 */

fun LantaRenConfirmDialogViewState(
    visible: Boolean,
    title: String,
    message: String,
    confirmLabel: String,
    dismissLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
): LantaRenConfirmDialogViewState = LantaRenConfirmDialogViewState(
    visible = visible,
    title = title,
    message = message,
    leftButtonText = dismissLabel,
    rightButtonText = confirmLabel,
    onClickLeftButton = onDismiss,
    onClickRightButton = onConfirm,
)
