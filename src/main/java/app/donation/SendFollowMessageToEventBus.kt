package app.donation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The closed room's exits, run in its scope; [kind] picks one. Kind 0: the room-closed notice is confirmed:
 * it is hidden, then the page is finished (as `confirmTheRoomClosed`). Kind 1: the user was kicked off the
 * line: the page is finished, the dialogs left as they are (as `confirmTheUserKickedOffLine`).
 */
class SendFollowMessageToEventBus(
    private val viewModel: RoomClosedViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.confirmCloseDialog.value = viewModel.confirmCloseDialog.value.copy(visible = false)
                BaseRoomViewModel.emitDefaultEvent(viewModel)
            }
            1 -> BaseRoomViewModel.emitDefaultEvent(viewModel)
            else -> throw IllegalArgumentException("SendFollowMessageToEventBus kind $kind")
        }
    }
}
