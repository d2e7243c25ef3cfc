/*
 * Describes one floating gift notice: the sender, gift and preview image, send time, click action
 * and dispatcher, a mutable used flag, and two GiftCount totals, one plain and one animated.
 */
package app.lantaren

import app.donation.ActionDispatcher
import state.GiftCount
import androidx.compose.runtime.MutableState
data class LantaRenGiveGiftFloatMessage(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val giftId: Long,
    val giftName: String,
    val giftPreviewImageUrl: String,
    val sendTimestamp: Long,
    val clickActionId: String,
    val onClick: ActionDispatcher,
    val used: MutableState<Boolean>,
    val totalNumberOfGiftsGiven: GiftCount,
    val totalNumberOfGiftsGivenAnimated: GiftCount
)
