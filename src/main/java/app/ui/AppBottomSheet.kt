/*
 * Wraps Material 3's ModalBottomSheet so a caller drives it with one visible flag: while it is
 * false nothing is composed, and while it is true the sheet opens and skips the half-open stop
 * unless told otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's bottom sheet: shown while [visible]; dismissing it calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit = {},
    onDismiss: () -> Unit = onDismissRequest,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    skipPartiallyExpanded: Boolean = true,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // Returning early takes the sheet out of composition, so its remembered state is dropped and
    // the next showing starts afresh.
    if (!visible) return
    // onDismiss defaults to onDismissRequest, so a caller may pass either one.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        containerColor = containerColor,
        dragHandle = dragHandle,
        content = content,
    )
}
