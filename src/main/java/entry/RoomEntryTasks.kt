package entry

import app.syvetia.coroutines.LantaRenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 7 (SuspendTask case 25): the room's view model starts its jobs once, when the room page opens. */
class RoomEntryTasks(
    private val viewModel: LantaRenViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.initialized) viewModel.start()
    }
}
