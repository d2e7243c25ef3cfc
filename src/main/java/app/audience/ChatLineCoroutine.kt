package app.audience

import app.dispatch.call
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.VoiceRoomLineQueue
import seat.lineUpInSeatUser
import seat.lineUpWaitingUsers

/**
 * A line-up step the join step launches in the view model's scope (kind 9): the user asks the host
 * for a seat (ChatRoomViewModel.requestLineUp, one request at a time).
 */
class ChatLineCoroutine(
    private val viewModel: ChatRoomViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestLineUp()
    }
}

/**
 * The room's line as the audience's line-up list shows it: who sits on the seat (status 1) and
 * who waits for it, being called when the host invited them (2). Null when the line can't be read.
 */
internal suspend fun chatLineCoroutine(viewModel: ChatRoomViewModel): AudienceLineUpListDialogViewState? {
    val queue = runCatching { viewModel.remoteSource.call { it.getLineQueue(viewModel.roomId) } as VoiceRoomLineQueue }.getOrNull()
        ?: return null
    val members = queue.list.orEmpty().filter { it.userInfo != null }
    return viewModel.lineUpListState.value.copy(inSeatUser = lineUpInSeatUser(members), waitingUsers = lineUpWaitingUsers(members))
}
