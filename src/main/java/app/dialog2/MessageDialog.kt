package app.dialog2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The message dialog of [state] in the given colors: title, subtitle, the right button (its
 * action) and, when it has a text, the left one; nothing while the state is hidden.
 */
@Composable
fun MessageDialog(
    state: MessageDialogViewState,
    background: Color,
    titleColor: Color,
    titleTextStyle: Color,
    buttonBackground: Color,
) {
    if (!state.visible) return
    val buttonColors = ButtonDefaults.textButtonColors(containerColor = buttonBackground)
    AlertDialog(
        onDismissRequest = state.onDismissRequest,
        confirmButton = { TextButton(state.onClickRightButton, colors = buttonColors) { Text(state.rightButtonText) } },
        dismissButton = if (state.leftButtonText.isEmpty()) null else {
            { TextButton(state.onClickLeftButton, colors = buttonColors) { Text(state.leftButtonText) } }
        },
        title = if (state.title.isEmpty()) null else { { Text(state.title, color = titleColor) } },
        text = { Text(state.subtitle, color = titleTextStyle) },
        containerColor = background,
    )
}
