/*
 * State for the barrage-publishing dialog: text input, whether sending is enabled, and callbacks
 * for edits, sending and dismissal.
 */
package app.lantaren

import callback.ActionCallback
import callback.Callback
import androidx.compose.ui.text.input.TextFieldValue

data class PublishBarrageDialogViewState(
    val visible: Boolean,
    val input: TextFieldValue,
    val onValueChange: Callback,
    val sendBarrageButtonIsEnabled: Boolean,
    val sendBarrage: ActionCallback,
    val dismissDialog: ActionCallback,
)
