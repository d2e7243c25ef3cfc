/*
 * Places a gift order through the view model's sendGiftOrder and applies the outcome to the gift
 * list state. The outer case reads the owner's popupTag and runs a case 1 copy on Dispatchers.IO.
 * It then either stores the returned coin balance or, on failure, updates the price when the
 * balance is short and clears the continuous gift's click action and count.
 */
package app.lantaren.gift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.lantaren.gift.BalanceResult as SendGiftResult
import kotlinx.coroutines.Dispatchers

/** caseIndex 0 和 1 下单送礼；其他值在后台执行下单并处理结果 */
class GiftSendCoroutine(
    val owner: GiftListViewModel,
    val giftState: LantaRenGift?,
    val freeGift: Boolean,
    val userId: String,
    val giftCount: Long,
    val giverNickname: Any,
    val receiverNickname: Any,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 make the same call, with premierMaleGiftMessage false in both.
                return (owner as GiftViewModelBase).sendGiftOrder(
                    giftState = giftState,
                    freeGift = freeGift,
                    userId = userId,
                    giftCount = giftCount,
                    premierMaleGiftMessage = false,
                    giverNickname = giverNickname as String,
                    receiverNickname = receiverNickname as z0.u1d35_2
                )
            }
            1 ->{
                return (owner as GiftViewModelBase).sendGiftOrder(
                    giftState = giftState,
                    freeGift = freeGift,
                    userId = userId,
                    giftCount = giftCount,
                    premierMaleGiftMessage = false,
                    giverNickname = giverNickname  as String,
                    receiverNickname = receiverNickname as z0.u1d35_2
                )
            }
            else ->{
                val gift = owner as GiftListViewModel
                var giftState1 = gift.popupTag
                // The nested copy gets arguments in different slots: popupTag becomes its
                // giverNickname, so it must be a String, and this giverNickname becomes its
                // receiverNickname, so it must be a z0.u1d35_2.
                val sendGiftResult = withContext(
                    Dispatchers.IO,
                    GiftSendCoroutine(
                        gift,
                        giftState,
                        freeGift,
                        userId,
                        giftCount,
                        giftState1,
                        giverNickname,
                        1)
                ) as SendGiftResult

                // In this case receiverNickname must be a ContinuousGift, or the failure branch
                // throws ClassCastException.
                when (sendGiftResult) {
                    is Success -> {
                        val balance = sendGiftResult.accountBalance
                        // Only the coins balance changes; every other field of the gift state is
                        // kept through copy.
                        gift.setGiftState(gift.giftState.copy(coinsBalance = balance))
                    }
                    is Failed -> {
                        val isInsufficientBalance = sendGiftResult.insufficientBalance
                        if (isInsufficientBalance) {
                            // giftState must be non-null here, since !! throws otherwise.
                            gift.updatePrice(giftState!!.coinsPrice)
                        }
                        (receiverNickname as ContinuousGift).clickActionId.value = ""
                        (receiverNickname as ContinuousGift).giftCount.longValue = 0L
                    }
                }
                return Unit
            }
        }
    }
}
