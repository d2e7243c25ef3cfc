package countdown

import amen.blessed.app.R
import app.audience.ChatRoomViewModel
import app.api.BaseViewModel.Companion.getStringSafe
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The host accepted the audience's line-up request: the "you are now in line" dialog counts down
 * and closes itself (closing it early cancels this task).
 */
class RoomCountdownTask(
    private val viewModel: ChatRoomViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tips = getStringSafe(R.string.you_are_now_in_line_to_speak_with).format(viewModel.anchorName())
        val state = viewModel.lineUpAcceptedState
        for (second in COUNTDOWN_SECONDS downTo 1) {
            state.value = state.value.copy(visible = true, tips = tips, countdown = second)
            delay(1000L)
        }
        viewModel.dismissLineUpAcceptedDialog()
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 5
    }
}
