package actions

import app.lantaren.gift.AudienceFreeGiftCountdownViewModel
import app.lantaren.gift.DonateSuspendLambda
import app.lantaren.gift.GiftViewModelBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block reporting that the click combo [clickActionId] of [giftId] in the room of
 * [viewModel] is finished (a coroutine body for launch, typed as the compiled block it is).
 */
class GiftClickAction(
    private val viewModel: AudienceFreeGiftCountdownViewModel,
    private val giftId: Long,
    private val clickActionId: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val report = DonateSuspendLambda(viewModel as GiftViewModelBase, giftId, clickActionId, 1)
        return (report as Function2<Any?, Continuation<Any?>, Any?>).invoke(scope, completion as Continuation<Any?>)
    }
}
