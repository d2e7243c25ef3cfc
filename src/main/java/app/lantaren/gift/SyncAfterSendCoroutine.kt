package app.lantaren.gift

import app.model.LantaRenGiveGiftResult
import kotlinx.coroutines.CoroutineScope

/** Brings [room] up to date after [gift] was given from [source] (run on the main thread). */
class SyncAfterSendCoroutine(
    private val room: GiftViewModelBase,
    private val response: LantaRenGiveGiftResult,
    private val gift: LantaRenGift,
    private val source: Any,
    private val free: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        giftSync(room, response, gift, source, free)
    }
}
