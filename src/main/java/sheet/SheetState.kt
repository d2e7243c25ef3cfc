package sheet

/** A bottom sheet: its title, a header line, its two actions and the footer note. */
class SheetState(
    val title: String,
    val header: String,
    val confirmText: String,
    val onConfirm: () -> Unit,
    val dismissText: String,
    val onDismiss: () -> Unit,
    val footer: String,
)
