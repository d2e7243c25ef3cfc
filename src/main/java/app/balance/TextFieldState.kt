package app.balance

/** The retention offer's state, as its card reads it: visible, the stay action and the leave action. */
typealias TextFieldState = RetentionDialogState

val RetentionDialogState.visible: Boolean get() = showLeaveDialog
val RetentionDialogState.action: () -> Unit get() = onStay
val RetentionDialogState.leaveAction: () -> Unit get() = onLeave
