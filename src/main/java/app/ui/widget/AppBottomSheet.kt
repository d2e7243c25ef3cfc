/*
 * Passes each argument unchanged to app.ui.AppBottomSheet, so callers in app.ui.widget reach the
 * shared sheet under this package's name.
 */
package app.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The app's bottom sheet (app.ui.AppBottomSheet): shown while [visible]. */
@Composable
fun AppBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null dragHandle is passed on as null.
    app.ui.AppBottomSheet(visible = visible, onDismissRequest = onDismissRequest, dragHandle = dragHandle, content = content)
}
