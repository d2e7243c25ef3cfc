package app.ads

/**
 * View state of the messages settings dialog.
 */
internal data class MessagesSettingsDialogViewState(
    val visible: Boolean,
    val allowStrangerMessage: Boolean,
    val onAllowStrangerMessageCheckedChange: () -> Unit,
    val onClickOK: () -> Unit,
)
