/*
 * Holds the audience page's chat status with the callbacks that the page's controls run, from the
 * seat icon to liking the room.
 */
package app.audience

import app.callbacks.ActionCallback

data class AudiencePageViewState(
    val status: AudienceChatStatus,
    val onClickSeatIcon: ActionCallback,
    val onClickLeaveTheRoom: ActionCallback,
    val onClickMyBalance: ActionCallback,
    val onClickFeedback: ActionCallback,
    val onClickFaqs: ActionCallback,
    val onClickSettings: ActionCallback,
    val onClickGift: ActionCallback,
    val onClickLikeTheRoom: ActionCallback,
)
