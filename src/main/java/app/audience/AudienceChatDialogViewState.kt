package app.audience

import app.startup.RecordAudioPermissionFlow

/**
 * Chat dialog state; the audio permission result arrives as a Boolean callback.
 */
data class AudienceChatDialogViewState(
    val visible: Boolean,
    val termsOfServiceState: AudienceChatTermsOfServiceState,
    val requestRecordAudioPermissionFlow: RecordAudioPermissionFlow,
    val onRequestRecordAudioPermissionResult: (Boolean) -> Unit,
    val onClickJoinTheChat: () -> Unit,
    val dismissDialog: () -> Unit
) {
    companion object {
        /** copy for Java callers: a set bit of mask keeps the state's own value (bit 0 visible, bit 1 the terms). */
        @JvmStatic
        fun `copy$default`(state: AudienceChatDialogViewState, visible: Boolean, termsOfServiceState: AudienceChatTermsOfServiceState, mask: Int) =
            state.copy(
                visible = if (mask and 1 != 0) state.visible else visible,
                termsOfServiceState = if (mask and 2 != 0) state.termsOfServiceState else termsOfServiceState,
            )
    }
}
