package app.following

import app.dispatch.call
import app.model.FollowStatus
import app.model.FollowUserBody
import app.model.FollowUserResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.follow.state.FollowingState as FollowingAction

/**
 * A following list's unfollow (CallbackDispatcher 10): the user of [row] is unfollowed and the
 * rows of that user show the relation the server answers. [label] is the button's text.
 */
class FollowingRequest(
    private val row: FollowingAction,
    private val model: FollowingModel,
    @Suppress("UNUSED_PARAMETER") label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = row.id ?: return
        runCatching { model.scope.call { it.followUser(FollowUserBody(id, null, 0)) } as FollowUserResult }
            .onSuccess { result -> model.items.filter { it.id == id }.forEach { it.state.value = FollowStatus.fromCode(result.relationStatus) } }
    }
}
