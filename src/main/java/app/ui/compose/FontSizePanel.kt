package app.ui.compose

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.bible.FontDialogState

/** The reader's font size sheet while the state is visible; dismissing it calls the state's dismissDialog. */
@Composable
fun FontSizePanel(state: FontDialogState) {
    if (state.visible) {
        ModalBottomSheet(onDismissRequest = state.dismissDialog) { InsetLambda2(state)() }
    }
}
