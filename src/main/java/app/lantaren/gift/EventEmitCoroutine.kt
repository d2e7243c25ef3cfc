package app.lantaren.gift

import app.api.ApiService
import app.model.LantaRenGiveGift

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
        toUserId = baseRoomViewModel.roomName,
        giftId = giftSkinBundle.id,
        giftNum = giftSkinBundle.end,
        timestamp = completedEvent,
        notSelected = if (newSelected) 0 else -1,
        shouldShowSurprise = if (dressCurrent) 1 else 0,
        origin = intentionalEventCountAfter
    )
    return apiService.batchGiveGift(request)
}
