package app.dialog

/**
 * The chat settings page: the other user's face and nickname, the mute and block switches, and
 * what tapping the face, report and clear history do.
 */
data class ChatSettingsViewState(
    val faceUrl: String,
    val nickName: String,
    val mute: SwitchState,
    val block: SwitchState,
    val onHeadPortraitClick: () -> Unit,
    val onReportClick: () -> Unit,
    val onClearHistoryClick: () -> Unit,
) {
    /** The switch the settings page updates on the backend (mute). */
    val switchState: SwitchState get() = mute

    fun copy(switchState: SwitchState): ChatSettingsViewState = copy(mute = switchState)
}
