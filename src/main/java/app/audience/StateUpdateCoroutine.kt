package app.audience

import app.analytics2.PageRoute
import app.dispatch.call
import app.model.FollowUserBody
import app.model.FollowUserResult
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the room's anchor from [page] (the exit pop's follow-and-leave): the relation the server
 * answers is shown on the follow button and returned; a failed request gives null. [kind] is the
 * merged lambda's mark.
 */
class StateUpdateCoroutine(
    private val page: PageRoute,
    private val viewModel: ChatRoomViewModel,
    private val roomId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> FollowUserResult? {
    override suspend fun invoke(scope: CoroutineScope): FollowUserResult? {
        val body = FollowUserBody(viewModel.anchorUserId.toLongOrNull() ?: 0L, roomId, 1)
        return runCatching { viewModel.remoteSource.call { it.followUser(body) } as FollowUserResult }
            .onSuccess { viewModel.updateFollowStatus(it.relationStatus) }
            .getOrNull()
    }
}
