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
) {
    companion object {
        /** copy for Java callers: a set bit of mask keeps the state's own value (bit 0 visible, 1 title, 2 message, 3 left button text). */
        @JvmStatic
        fun `copy$default`(state: LantaRenConfirmDialogViewState, visible: Boolean, title: String?, message: String?, leftButtonText: String?, mask: Int) =
            state.copy(
                visible = if (mask and 1 != 0) state.visible else visible,
                title = if (mask and 2 != 0 || title == null) state.title else title,
                message = if (mask and 4 != 0 || message == null) state.message else message,
                leftButtonText = if (mask and 8 != 0 || leftButtonText == null) state.leftButtonText else leftButtonText,
            )

        /** The compiled copy of the visibility, message and buttons: a set bit of mask keeps the state's own value (bit 0 visible, 2 message, 5 left button, 6 right button). */
        fun copy(state: LantaRenConfirmDialogViewState, visible: Boolean, message: String?, onClickLeftButton: ActionCallback?, onClickRightButton: ActionCallback?, mask: Int) =
            state.copy(
                visible = if (mask and 1 != 0) state.visible else visible,
                message = if (mask and 4 != 0 || message == null) state.message else message,
                onClickLeftButton = if (mask and 32 != 0 || onClickLeftButton == null) state.onClickLeftButton else onClickLeftButton,
                onClickRightButton = if (mask and 64 != 0 || onClickRightButton == null) state.onClickRightButton else onClickRightButton,
            )
    }
}
