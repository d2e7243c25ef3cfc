/*
 * Immutable seat view state that holds two optional seats, the anchor's avatar and official flag,
 * and three callbacks.
 */
package app.lantaren

import callbacks.ActionCallback

/**
 * Either seat may be null, and data class equality compares the callback values as well.
 */
internal data class LantaRenParticipantSeatsViewState(
    val publicChat: Boolean,
    val lineUpCount: Int,
    val anchorSeat: LantaRenSeat?,
    val audienceSeat: LantaRenSeat?,
    val anchorAvatar: String,
    val anchorIsOfficialUser: Boolean,
    val onClickAnchorSeat: ActionCallback,
    val onClickAudienceSeat: ActionCallback,
    val showChatLineDialog: ActionCallback,
)
