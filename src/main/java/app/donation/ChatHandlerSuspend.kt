package app.donation

import app.lantaren.LantaRenPickedBarrage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The barrage action popup's wall actions on [pin], launched as a suspend block: [PinStateLambda]'s
 * (kind 0 Top, 1 UnPin, 2 UnTop).
 */
class ChatHandlerSuspend(
    private val store: LantaRenBarrageViewModel,
    private val pin: LantaRenPickedBarrage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PinStateLambda(kind, store, pin)()
}
