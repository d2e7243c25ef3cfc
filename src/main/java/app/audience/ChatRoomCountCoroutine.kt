package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The like counters' pending jobs; [kind] 0 sends the likes not yet sent a second after the last
 * one, 1 reports the counted likes after ten seconds.
 */
class ChatRoomCountCoroutine(
    private val viewModel: ChatRoomViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.restartPoll()
            1 -> viewModel.reportAfterDelay()
            else -> throw IllegalArgumentException("ChatRoomCountCoroutine kind $kind")
        }
    }
}
