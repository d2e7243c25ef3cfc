package popup

import androidx.compose.runtime.State

/** A popup menu's entries, laid out in one row. */
class PopupMenu(val items: List<PopupMenuItem>)

/** A popup menu's entry: its title and what a tap on it does. */
class PopupMenuItem(val title: String, val onClick: () -> Unit)

/**
 * A popup menu's state: whether it shows (back closes it then), the menu it shows, the anchor its
 * arrow points at (0 puts the arrow at the start) and what closes it.
 */
class PopupMenuState(
    val visible: State<Boolean>,
    val menu: State<PopupMenu>,
    val anchorIndex: State<Int>,
    val onDismiss: () -> Unit,
)
