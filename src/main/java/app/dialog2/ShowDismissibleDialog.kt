/*
 * Shows a full-screen Dialog whose sheet sits at the bottom with rounded top corners. Taps on the
 * area around the sheet call onDismiss, and taps on the sheet itself are swallowed. Nothing is
 * composed while visible is false, so hiding it removes the dialog window.
 */
package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog at the bottom of the screen, shown while [visible]; a tap outside or back calls
 * [onDismiss]. [title] is drawn above [content] when given.
 */
@Composable
fun ShowDismissibleDialog(
    visible: Boolean,
    onDismiss: () -> Any?,
    backgroundColor: Color,
    cornerRadius: Dp = 24.dp,
    title: String?,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    // usePlatformDefaultWidth = false lets the content span the full window width instead of the
    // platform's narrower dialog width.
    Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The full-size Box catches taps outside the sheet. Keying pointerInput on onDismiss
        // restarts the detector when a new callback arrives, so an outdated one is not called.
        Box(Modifier.fillMaxSize().pointerInput(onDismiss) { detectTapGestures { onDismiss() } }, contentAlignment = Alignment.BottomCenter) {
            // The empty tap detector consumes taps on the sheet so they never reach the outer Box.
            // Clipping before background gives the fill its rounded corners.
            Column(
                Modifier
                    .fillMaxWidth()
                    .pointerInput(Unit) { detectTapGestures { } }
                    .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .background(backgroundColor)
            ) {
                if (title != null) {
                    // Only the title gets 16dp padding; content supplies its own.
                    Text(text = title, modifier = Modifier.padding(16.dp))
                }
                content()
            }
        }
    }
}
