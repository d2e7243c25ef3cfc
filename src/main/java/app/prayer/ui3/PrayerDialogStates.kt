package app.prayer.ui3

/** The prayer page's dialog states copied with some fields changed, as their callers write it. */
fun StayDialogViewState.copy(
    visible: Boolean = this.visible,
    title: Int = this.title,
    leftButtonText: Int = this.leftButtonText,
    rightButtonText: Int = this.rightButtonText,
): StayDialogViewState = StayDialogViewState.copy(this, visible, title, leftButtonText, rightButtonText, 0)

fun RecordAudioPermissionDialogState.copy(visible: Boolean = this.visible): RecordAudioPermissionDialogState =
    RecordAudioPermissionDialogState.copy(this, visible)
