package app.audience

import app.analytics2.PageRoute
import app.dispatch.call
import app.model.FollowUserBody
import app.model.FollowUserResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The audience page's follow of the anchor ([kind] 3, CallbackDispatcher 27) and its unfollow
 * ([kind] 0, the confirmed unfollow dialog, `u2bb_2`'s default): the room's follow button shows
 * the relation the server answers. [source] and [buttonText] say where the tap came from.
 */
class RoomActionLambda(
    private val viewModel: AudienceViewModel,
    @Suppress("unused") private val source: PageRoute,
    @Suppress("unused") private val buttonText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3, 0 -> runCatching {
                val follow = if (kind == 3) 1 else 0
                viewModel.scope.call { it.followUser(FollowUserBody(viewModel.userId.toLongOrNull() ?: 0L, viewModel.roomId, follow)) } as FollowUserResult
            }.onSuccess { (viewModel as? ChatRoomViewModel)?.updateFollowStatus(it.relationStatus) }
            else -> throw IllegalArgumentException("No room action $kind")
        }
    }
}
