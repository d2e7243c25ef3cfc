/*
 * Turns a room detail from the server into the page's room model, returning null when the room id
 * or the anchor id is null or blank. Each optional part becomes a small state: the donation goal,
 * the join restriction, the quick gift, the free-gift overlay and the pinned message. Missing text
 * becomes an empty string, and missing numbers fall back to zero. Expiry checks compare
 * millisecond times with com.facebook.appevents.u2c8_2.ʻ plus elapsedRealtime.
 */
package app.lantaren

import amen.blessed.app.base.models.LantaRenDetail
import android.os.SystemClock
import java.math.BigDecimal

internal object RoomStateMapper {
    fun toRoomState(roomDetail: LantaRenDetail): LantaRenPageDetail? {
        val roomId = roomDetail.roomId
        val anchorUserId = roomDetail.userId
        if (roomId == null || roomId.isBlank() || anchorUserId == null || anchorUserId.isBlank()) {
            return null
        }

        val donationGoal = roomDetail.donation?.takeIf {
            // A goal exists only when the amount, turned into a BigDecimal through its string
            // form, is above zero. For example, 0.0 gives no goal, while 25.5 gives a goal with a
            // trimmed description.
            it.donationAmount.toString().toBigDecimal() > BigDecimal.ZERO
        }?.let {
            LantaRenDonationGoal(
                targetCoins = it.donationAmount,
                completedCoins = it.currentDonationValue,
                description = it.donationDescription?.trim().orEmpty(),
            )
        }

        val leftState: RoomJoinLeftState = roomDetail.muteRecord?.let { muteRecord ->
            when (muteRecord.scopeType) {
                // Scope 1 bans the user for good and scope 2 bans them until endTime. Any other
                // scope, or no mute record at all, lets the user join.
                1 -> RoomPermanentlyBanned
                2 -> {
                    // endTime is in seconds here, so 90 becomes 90000 ms. A ban that has already
                    // ended counts as eligible.
                    val endTime = muteRecord.endTime * 1000L
                    // Server-adjusted clock, falling back to the device clock
                    val serviceBootTime = com.facebook.appevents.u2c8_2.ʻ
                    val currentTime = if (serviceBootTime <= 0L) {
                        System.currentTimeMillis()
                    } else {
                        serviceBootTime + SystemClock.elapsedRealtime()
                    }
                    if (endTime > currentTime) {
                        RoomTemporarilyBanned(endTime)
                    } else {
                        RoomJoinEligible
                    }
                }
                else -> RoomJoinEligible
            }
        } ?: RoomJoinEligible

        val quickGift = roomDetail.quickGift?.let {
            GiftMapper.toRoomGift(it)
        }

        val giftOverlayState = roomDetail.holdGift?.let {
            // Only status 1 can give a live gift. Any other status, or a gift that cannot be
            // mapped, counts as ended.
            if (it.status != 1) return@let GiftEndedState
            val giftOverlay = GiftMapper.toRoomGift(it) ?: return@let GiftEndedState
            // Unlike the mute end time, this timestamp is compared unchanged with the millisecond
            // clock.
            val endTime = it.endTimestamp
            // Server-adjusted clock, falling back to the device clock
            val serviceBootTime = com.facebook.appevents.u2c8_2.ʻ
            val currentTime = if (serviceBootTime <= 0L) {
                System.currentTimeMillis()
            } else {
                serviceBootTime + SystemClock.elapsedRealtime()
            }
            if (endTime > currentTime) {
                ValidGift(
                    gift = giftOverlay,
                    expirationTime = endTime,
                )
            } else GiftEndedState
        } ?: if (roomDetail.existsNoviceGift) {
            // This is reached only when holdGift is null, because every branch above returns a
            // state.
            GiftUnclaimedState
        } else GiftIdleState

        // The pinned message is kept only when its id, sender name and content are all non-blank;
        // the name and content are trimmed.
        val pickedBarrage = roomDetail.topMessage?.let { pickedBarrage->
            pickedBarrage.msgId?.takeIf { it.isNotBlank() }?.let { pickedBarrageId ->
                pickedBarrage.displayName
                    ?.takeIf { it.isNotBlank() }
                    ?.trim()
                    ?.let { pickedBarrageName ->
                        pickedBarrage.msgContent
                            ?.takeIf { it.isNotBlank() }
                            ?.trim()
                            ?.let { pickedBarrageContent ->
                                LantaRenPickedBarrage(
                                    id = pickedBarrage.id,
                                    messageId = pickedBarrageId,
                                    senderName = pickedBarrageName,
                                    content = pickedBarrageContent,
                                    state = ColorStop.Idle
                                )
                            }
                    }
            }
        }

        // publicChat is true only when the switch equals 1, and a negative reminder value becomes
        // 0.
        return LantaRenPageDetail(
            roomId = roomId,
            roomName = roomDetail.roomTheme.orEmpty(),
            roomDescription = roomDetail.description.orEmpty(),
            roomGreetings = roomDetail.greetings.orEmpty(),
            roomViewCount = roomDetail.viewCount,
            roomLikeCount = roomDetail.roomTotalLike,
            anchorId = anchorUserId,
            anchorName = roomDetail.displayName.orEmpty(),
            anchorAvatar = roomDetail.profilePicture.orEmpty(),
            anchorIsOfficialUser = roomDetail.getIsOfficial(),
            publicChat = roomDetail.publishChatSwitch == 1,
            accountBalance = roomDetail.linkingDetail?.accountBalance ?: 0.0,
            followAnchorState = roomDetail.userRelation?.relationStatus ?: 0,
            liveReminderSeconds = roomDetail.liveScheduleRemindSeconds.takeIf { it >= 0L } ?: 0L,
            mutePreference = leftState,
            giftsHaveBeenGivenInTheLastSevenDays = roomDetail.giveGiftInSevenDay,
            quickGift = quickGift,
            freeGiftState = giftOverlayState,
            donationGoal = donationGoal,
            topMessage = pickedBarrage
        )
    }
}
