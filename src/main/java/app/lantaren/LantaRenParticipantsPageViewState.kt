/*
 * Immutable view state holding two boolean flags and three callbacks that the caller supplies.
 */
package app.lantaren

import callbacks.ActionCallback

internal data class LantaRenParticipantsPageViewState(
    val isMuting: Boolean,
    val microphoneOpened: Boolean,
    val onClickMicrophoneIcon: ActionCallback,
    val onUserDeniedMicrophonePermission: ActionCallback,
    val showPublishBarrageDialog: ActionCallback,
)
