package restore

/** A restore panel: whether it shows, its offer, and its actions (confirm, restore, dismiss). */
class PanelState(
    val visible: Boolean,
    val item: RestoreItem,
    val onConfirm: () -> Unit,
    val onRestore: () -> Unit,
    val onDismiss: () -> Unit,
)
