/*
 * Shows a Material 3 alert dialog with a message and two text buttons while show is true. A
 * dismiss request and the dismiss button both call onDismiss.
 */
package app.dialog2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A message dialog with two buttons: [dismissButton] calls [onDismiss], [confirmButton] calls [onConfirm]. */
@Composable
fun DialogWithSubtitle(
    show: Boolean,
    message: String,
    dismissButton: String,
    confirmButton: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // When show is false, nothing is composed, so the dialog goes away on recomposition.
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmButton) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissButton) } },
        text = { Text(message) },
    )
}
