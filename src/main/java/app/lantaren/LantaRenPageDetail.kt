/*
 * Holds one snapshot of a live room page: room text and counters, the anchor's profile, the
 * viewer's balance, follow and mute state, and optional extras. The quick gift, donation goal,
 * pinned top message and anchor avatar may each be null when absent.
 */
package app.lantaren

import app.lantaren.gift.LantaRenGift
import app.lantaren.FreeGiftState

public data class LantaRenPageDetail(
    val roomId: String,
    val roomName: String,
    val roomDescription: String,
    val roomGreetings: String,
    val roomViewCount: Long,
    val roomLikeCount: Long,

    val anchorId: String,
    val anchorName: String,
    val anchorAvatar: String?,
    val anchorIsOfficialUser: Boolean,

    // 公聊开关
    val publicChat: Boolean,

    val accountBalance: Double,
    val followAnchorState: Int,

    // 直播提醒
    val liveReminderSeconds: Long,

    val mutePreference: RoomJoinLeftState,

    val giftsHaveBeenGivenInTheLastSevenDays: Boolean,
    val quickGift: LantaRenGift?,
    val freeGiftState: FreeGiftState,
    val donationGoal: LantaRenDonationGoal?,
    val topMessage: LantaRenPickedBarrage?
)
