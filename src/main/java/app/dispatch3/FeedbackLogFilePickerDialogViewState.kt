package app.dispatch3

import java.io.File

/**
 * onConfirmClick receives the file the user confirms from the shown list.
 */
data class FeedbackLogFilePickerDialogViewState(
    val visible: Boolean,
    val list: List<File>,
    val onConfirmClick: (File) -> Unit,
    val onDismissRequest: () -> Unit
)
