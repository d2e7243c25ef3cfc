/*
 * State for a dialog listing dated files, with confirm and dismiss callbacks.
 */
package app.dispatch3

import java.io.File
import java.time.LocalDate

data class FeedbackLogFilePickerDialogViewState(
    val visible: Boolean,
    val list: List<Pair<LocalDate, File>>,
    val onConfirmClick: (File) -> Unit,
    val onDismissRequest: () -> Unit
)
