package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * While the line-up list is shown, the room's seats and line are read again every five seconds
 * (ChatRoomViewModel.updateLineUpListRefreshJob cancels it when the list closes).
 */
class LineUpListRefreshTask(
    private val viewModel: ChatRoomViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            viewModel.roomManager.refresh()
            delay(5000L)
        }
    }
}
