package callbacks

import popup.PopupMenuItem
import popup.PopupMenuState

/** A popup menu entry's tap ([kind] 8): the menu closes, then the entry's action runs. */
class ClickLambda(private val kind: Int, private val state: PopupMenuState, private val item: PopupMenuItem) : () -> Unit {
    override fun invoke() {
        state.onDismiss()
        item.onClick()
    }
}
