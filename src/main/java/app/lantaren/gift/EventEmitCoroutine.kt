package app.lantaren.gift

import app.api.ApiService
import app.model.LantaRenGiveGift
import app.lantaren.gift.LantaRenGift
import app.lantaren.gift.LantaRenGift as GiftItem

suspend fun emitEvent(
    apiService: ApiService,
    baseRoomViewModel: GiftViewModelBase,
    giftSkinBundle: GiftItem,
    completedEvent: Long,
    newSelected: Boolean,
    dressCurrent: Boolean,
    intentionalEventCountAfter: String
): Any? {
    val request = LantaRenGiveGift(
        roomId = baseRoomViewModel.roomId,
        anchorId = baseRoomViewModel.userId,
        giftId = giftSkinBundle.id,
        giftHistoryId = giftSkinBundle.historyId,
        continuousCount = completedEvent,
        noviceGiftIndex = if (newSelected) 0 else -1,
        sendFinishContinuousIM = if (dressCurrent) 1 else 0,
        userClickActionId = intentionalEventCountAfter
    )
    return apiService.batchGiveGift(request)
}

/**
 * The give-gift request of [gift] by [givingGiftEvent] as a block of the request runner:
 * [timeMillis] gifts of the click action [eventId]; [checkCountdown] for the free gift, and
 * [fromBannerClick] for a gift from the gift panel.
 */
class EventEmitCoroutine(
    private val givingGiftEvent: GiftViewModelBase,
    private val gift: LantaRenGift,
    private val timeMillis: Long,
    private val checkCountdown: Boolean,
    private val fromBannerClick: Boolean,
    private val eventId: String,
) : suspend (ApiService) -> Any? {
    override suspend fun invoke(apiService: ApiService): Any? =
        emitEvent(apiService, givingGiftEvent, gift, timeMillis, checkCountdown, fromBannerClick, eventId)
}
