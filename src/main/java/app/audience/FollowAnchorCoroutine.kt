package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows the room's anchor [anchorId] on the way out of the room (the room's follow request). */
class FollowAnchorCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val anchorId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.followAnchor(true)
    }
}
