package app.bible

import app.chat.input.ChatInputHolder
import app.chat.input.ChatInputState
import app.lantaren.gift.Failed
import app.lantaren.gift.GiftListViewModel
import app.lantaren.gift.GiftSendCoroutine
import app.lantaren.gift.OnceGift
import app.lantaren.gift.Success
import app.ads.ConversationPinAction
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives a once-only gift of the gift list: one order under a fresh attempt id, then the coin
 * balance (on success) or the gift's price (when the balance is short) is brought up to date.
 */
internal class TaskBlock(
    private val owner: GiftListViewModel,
    private val holder: OnceGift,
    private val freeGift: Boolean,
    private val source: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gift = holder.gift
        val order = GiftSendCoroutine(owner, gift, freeGift, UUID.randomUUID().toString(), 1L, owner.popupTag, source, 1)
        when (val result = withContext(Dispatchers.IO, order)) {
            is Success -> owner.setGiftState(owner.giftState.copy(coinsBalance = result.accountBalance))
            is Failed -> if (result.insufficientBalance) owner.updatePrice(gift.coinsPrice)
        }
    }
}

/** The message settings' switch ([enabled]) saved (CallbackDispatcher 13): the message setting request. */
@Suppress("UNUSED_PARAMETER")
internal fun TaskBlock(enabled: Boolean, state: ChatInputState, holder: ChatInputHolder, completion: Continuation<*>?): suspend (Any?) -> Any? =
    ConversationPinAction(enabled, 0) as suspend (Any?) -> Any?
