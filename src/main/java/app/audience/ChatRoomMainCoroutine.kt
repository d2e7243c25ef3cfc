package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The like button's step on the main thread; [kind] 0 floats one more heart over the room. */
class ChatRoomMainCoroutine(
    private val viewModel: ChatRoomViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> AudienceLaunchedTask(0, viewModel).invoke()
            else -> throw IllegalArgumentException("ChatRoomMainCoroutine kind $kind")
        }
    }
}
