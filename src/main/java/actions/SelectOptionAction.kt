package actions

import androidx.compose.ui.focus.FocusManager

/** A click on a preset blessing option: closes the free-text field's keyboard, then selects option [index]. */
class SelectOptionAction(
    private val focusManager: FocusManager,
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onSelect(index)
    }
}
