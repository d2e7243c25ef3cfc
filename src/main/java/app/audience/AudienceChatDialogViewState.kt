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
)
