package app.room

import app.audience.ChatRoomViewModel
import app.lantaren.FinishState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The audience room's leaving steps, run in its scope; [kind] picks one. Kind 6: the user leaves the
 * room (its voice chat and IM group), then the page gets [state] (close the page, or log in first).
 */
class AudienceRoomHolder(
    private val viewModel: ChatRoomViewModel,
    private val state: FinishState,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                viewModel.exitRoom()
                viewModel.emitEvent(state)
            }
            else -> throw IllegalArgumentException("AudienceRoomHolder kind $kind")
        }
    }
}
