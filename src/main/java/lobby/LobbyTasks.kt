package lobby

import app.api.ApiService
import app.model.ChatroomListResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import upload.request

/** Kind 0 (SuspendTask case 27): the lobby's rooms, the first page of the rooms live now. */
class LobbyTasks(
    private val viewModel: LobbyViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.scope.request { api -> (api as ApiService).getRoomList(1) } as ChatroomListResult?
        viewModel.rooms.clear()
        page?.roomList?.let { viewModel.rooms.addAll(it) }
    }
}
