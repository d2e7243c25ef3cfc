package app.lantaren.gift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Ends a continuous gift's click combo in the gift list: once its latest send has finished and no
 * further click came within [COMBO_WINDOW_MILLIS] (each click cancels the previous timer), the
 * combo's attempt id and count are cleared and the finished combo is reported (finishGiveGift).
 */
internal class GiftComboTimer(
    private val owner: GiftListViewModel,
    private val gift: ContinuousGift,
    private val sendJob: Job?,
    private val giftId: Long,
    private val clickActionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendJob?.join()
        delay(COMBO_WINDOW_MILLIS)
        gift.clickActionId.value = ""
        gift.giftCount.longValue = 0L
        GiftActionHandler(owner, giftId, clickActionId, 1).invoke(null)
    }

    companion object {
        const val COMBO_WINDOW_MILLIS = 3000L
    }
}
