package analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block [JoinChatRoomSuspend] runs on the background dispatcher: it calls [action]. [mode] is
 * the caller's branch (0, or 1 for any other); both run the action the same way.
 */
class RoomActionBlock(
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
