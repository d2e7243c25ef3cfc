package app.popup

import amen.blessed.app.R
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.jsbridge.TopBarMenuPopupViewState
import app.webview.page.DualRunner

/** The top bar's menu: feedback and FAQs; picking one runs it and closes the menu (DualRunner). */
@Composable
fun TopBarMenuPopup(state: TopBarMenuPopupViewState) {
    @Suppress("UNCHECKED_CAST")
    DropdownMenu(expanded = state.visible, onDismissRequest = state.onDismissRequest as () -> Unit) {
        DropdownMenuItem(text = { Text(stringResource(R.string.feedback_en)) }, onClick = { DualRunner(state, 0).invoke() })
        DropdownMenuItem(text = { Text(stringResource(R.string.faqs)) }, onClick = { DualRunner(state, 1).invoke() })
    }
}
