package app.lambda

import app.api.ApiService
import app.lantaren.gift.GiftViewModel
import app.model.ReceiveLantaRenFreeGift
import kotlin.coroutines.Continuation

/**
 * R8-merged request blocks of the live room's gifts, run by a request runner with its ApiService;
 * [caseIndex] picks the request. Case 16 asks for the free (novice) gift of the room of
 * [receiver].
 */
class GiftSuspendLambda(
    private val receiver: Any?,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = when (caseIndex) {
        16 -> (api as ApiService).getNoviceGift(ReceiveLantaRenFreeGift((receiver as GiftViewModel).roomId))
        else -> throw IllegalStateException("GiftSuspendLambda case $caseIndex")
    }
}
