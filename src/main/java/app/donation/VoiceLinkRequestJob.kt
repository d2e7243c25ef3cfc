package app.donation

import app.audience.ChatRoomViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The request to link voice with the host (a seat), launched on the room's scope: in the
 * audience's room it is that room's line-up request ([ChatRoomViewModel.requestLineUp]); a room
 * that is not the audience's asks nothing.
 */
class VoiceLinkRequestJob(
    private val viewModel: RoomDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as? ChatRoomViewModel)?.requestLineUp()
    }
}
