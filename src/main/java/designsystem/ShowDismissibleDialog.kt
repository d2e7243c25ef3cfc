/*
 * Shows a dialog whose content sits at the bottom of the screen. A full-screen box fills the
 * dialog window, and when dismissOnClickOutside is set, a tap on that box calls onDismissRequest.
 * The bottom-aligned column has rounded top corners and takes its own taps, so a tap on the sheet
 * does not count as a tap outside it. Nothing is composed while visible is false.
 */
package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog at the bottom of the screen, shown while [visible]; [header] is drawn above [content] when given. */
@Composable
fun ShowDismissibleDialog(
    visible: Boolean,
    onDismissRequest: () -> Any?,
    dismissOnClickOutside: Boolean,
    backgroundColor: Color,
    header: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Returning before Dialog means a hidden dialog has no window at all; the dialog closes only
    // when the caller sets visible to false, because onDismissRequest does not change visible
    // itself.
    if (!visible) return
    // usePlatformDefaultWidth = false lets the window span the full screen width, so the box below
    // can fill it and the sheet can reach both edges.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false),
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .then(if (dismissOnClickOutside) Modifier.pointerInput(Unit) { detectTapGestures { onDismissRequest() } } else Modifier),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The empty tap detector takes taps on the sheet itself, so the outer box's detector
            // does not treat them as outside taps that dismiss the dialog.
            Column(
                Modifier
                    .fillMaxWidth()
                    .pointerInput(Unit) { detectTapGestures { } }
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(backgroundColor)
            ) {
                // A null header is skipped, so the content starts right under the rounded top
                // edge.
                header?.invoke()
                content()
            }
        }
    }
}
