package dialogs

/** A dialog's confirm and cancel actions. */
class DialogCallbacks(val onConfirm: () -> Unit, val onCancel: () -> Unit)
