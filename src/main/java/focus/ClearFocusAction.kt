package focus

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Drops the focus of [focus] and hides [keyboard] (kind 2: a tap on a compiled editor page). */
class ClearFocusAction(
    private val focus: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focus.clearFocus()
        keyboard?.hide()
    }
}
