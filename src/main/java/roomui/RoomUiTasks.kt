package roomui

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.compose.runtime.snapshotFlow
import app.syvetia.coroutines.LantaRenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 8 (SuspendTask case 25): the room page's title follows the room's name in the top bar. */
class RoomUiTasks(
    private val viewModel: LantaRenViewModel,
    private val activity: LantaRenActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { viewModel.roomState.roomName }.collect { activity.title = it }
    }
}
