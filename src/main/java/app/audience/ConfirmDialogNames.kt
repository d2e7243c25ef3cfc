package app.audience

import app.lantaren.LantaRenConfirmDialogViewState

/*
 * The room's confirm dialogs as the audience view model names their parts: "shown", the title and
 * message, the positive (right) and negative (left) buttons.
 */

fun LantaRenConfirmDialogViewState(
    shown: Boolean,
    message: String,
    title: String,
    positiveText: String,
    negativeText: String,
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit,
): LantaRenConfirmDialogViewState = LantaRenConfirmDialogViewState(
    visible = shown,
    title = title,
    message = message,
    leftButtonText = negativeText,
    rightButtonText = positiveText,
    onClickLeftButton = onClickNegative,
    onClickRightButton = onClickPositive,
)

@JvmOverloads
fun LantaRenConfirmDialogViewState.copy(
    shown: Boolean = visible,
    title: String = this.title,
    onClickPositive: () -> Any? = onClickRightButton,
    onClickNegative: () -> Any? = onClickLeftButton,
): LantaRenConfirmDialogViewState =
    copy(visible = shown, title = title, onClickRightButton = onClickPositive, onClickLeftButton = onClickNegative)
