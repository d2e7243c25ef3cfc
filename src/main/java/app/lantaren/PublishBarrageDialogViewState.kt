package app.lantaren

import callback.ActionCallback
import callback.Callback
import androidx.compose.ui.text.input.TextFieldValue as ScreenState

/**
 * Barrage dialog state; whether sending is enabled is decided by the caller.
 */
data class PublishBarrageDialogViewState(
    val visible: Boolean,
    val input: ScreenState,
    val onValueChange: Callback,
    val sendBarrageButtonIsEnabled: Boolean,
    val sendBarrage: ActionCallback,
    val dismissDialog: ActionCallback,
)
