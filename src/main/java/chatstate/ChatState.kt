package chatstate

/** The confirmation before all message requests are deleted: shown while [visible]; [onConfirm] deletes, [onDismiss] closes it. */
class ChatState(
    @JvmField val visible: Boolean,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
)
