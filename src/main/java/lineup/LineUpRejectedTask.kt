/*
 * Counts a rejected line-up notice down from five seconds, publishing each remaining second to the
 * view model's dialog state, then dismisses it.
 */
package lineup

import app.audience.AudienceLineUpRejectedDialogViewState
import app.audience.ChatRoomViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The host turned the line-up request down: the notice counts down and closes itself. */
class LineUpRejectedTask(
    private val viewModel: ChatRoomViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog shows 5, 4, 3, 2, 1, about one second each, then closes roughly five seconds
        // after start.
        for (second in COUNTDOWN_SECONDS downTo 1) {
            viewModel.lineUpRejectedState.value =
                AudienceLineUpRejectedDialogViewState(second, viewModel::dismissLineUpRejectedDialog, true)
            delay(1000L)
        }
        // If the coroutine is cancelled during a delay, this dismiss does not run.
        viewModel.dismissLineUpRejectedDialog()
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 5
    }
}
