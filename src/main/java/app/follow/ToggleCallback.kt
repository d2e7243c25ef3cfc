package app.follow

import app.dispatch.call
import app.follow.state.FollowingState
import app.api.BaseViewModel
import app.following.FollowersModel
import app.following.FollowingModel
import app.model.FollowStatus
import app.model.FollowUserBody
import app.model.FollowUserResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A follow list row's follow button ([kind] 5: a followers row, 4: a following row): the user of [row] is followed, or
 * unfollowed when followed already; the rows of that user show the relation the server answers.
 * [label] is the button's text.
 */
class ToggleCallback(
    private val kind: Int,
    private val model: Any?,
    private val row: Any?,
    @Suppress("UNUSED_PARAMETER") label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4, 5 -> {
                val items = if (kind == 4) (model as FollowingModel).items else (model as FollowersModel).items
                val api = (model as BaseViewModel).scope
                val id = (row as FollowingState).id ?: return
                val rows = items.filter { it.id == id }
                val following = rows.firstOrNull()?.state?.value?.isFollowing() == true
                runCatching { api.call { it.followUser(FollowUserBody(id, null, if (following) 0 else 1)) } as FollowUserResult }
                    .onSuccess { result -> rows.forEach { it.state.value = FollowStatus.fromCode(result.relationStatus) } }
            }
            else -> throw IllegalArgumentException("No follow toggle $kind")
        }
    }
}
