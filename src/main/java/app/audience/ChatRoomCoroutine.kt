package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The room's confirmed taps that run a step (ChatroomActionFunction ids 5, 0 and 2); [kind] 3 ends
 * the voice chat ("End session": the seat given up), 4 leaves the line ("Yes" on the leave-the-line
 * prompt), 8 asks for the microphone through the chat dialog's permission flow.
 */
class ChatRoomCoroutine(
    private val viewModel: ChatRoomViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                viewModel.dismissEndTheAudioSessionDialog()
                viewModel.leaveTheSeat()
            }
            4 -> {
                viewModel.dismissLeaveTheLineConfirmDialog()
                viewModel.leaveLineUp()
            }
            8 -> viewModel.actionChannel.emit(Unit)
            else -> throw IllegalArgumentException("ChatRoomCoroutine kind $kind")
        }
    }
}
