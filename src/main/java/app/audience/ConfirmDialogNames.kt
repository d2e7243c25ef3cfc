package app.audience

import app.lantaren.LantaRenConfirmDialogViewState

/*
 * The room's confirm dialogs as the audience view model names their parts: "shown", the title,
 * the positive (right) and negative (left) buttons' actions.
 */

@JvmOverloads
fun LantaRenConfirmDialogViewState.copy(
    shown: Boolean = visible,
    title: String = this.title,
    onClickPositive: () -> Any? = onClickRightButton,
    onClickNegative: () -> Any? = onClickLeftButton,
): LantaRenConfirmDialogViewState =
    copy(visible = shown, title = title, onClickRightButton = onClickPositive, onClickLeftButton = onClickNegative)
