/*
 * Holds the schedule-message dialog's visibility, text and dismiss callback; the two-argument copy
 * replaces visibility and text but keeps the callback.
 */
package app.chat.ui2

data class EditorScheduleMessageDialogViewState(
    val visible: Boolean,
    val msg: String,
    val onDismissRequest: () -> Unit,
) {
    fun copy(
        visible: Boolean,
        msg: String
    ) : EditorScheduleMessageDialogViewState {
        return EditorScheduleMessageDialogViewState(
            visible = visible,
            msg = msg,
            onDismissRequest = onDismissRequest
        )
    }
}
