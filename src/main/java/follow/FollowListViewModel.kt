package follow

import amen.blessed.app.base.router.FollowersPageNavigation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.call
import app.model.FollowStatus
import app.model.FollowUserBody
import app.model.Following
import app.model.PagingWrap
import kotlinx.coroutines.launch

/** A user's followers or the users they follow, with the signed-in user's follow button on each. */
abstract class FollowListViewModel(private val targetId: Long) : PagedListViewModel<Following>() {

    protected abstract suspend fun page(page: Int, targetId: Long): PagingWrap<Following>

    override suspend fun loadPage(page: Int): Pair<List<Following>, Boolean> = page(page, targetId).let { it.list to it.hasMore }

    /** Follows the user, or unfollows them when already followed; the row shows the new relation. */
    fun toggleFollow(user: Following) {
        viewModelScope.launch {
            val follow = !FollowStatus.fromCode(user.followStatus).isFollowing()
            runCatching { api.call { it.followUser(FollowUserBody(user.userId, null, if (follow) 1 else 0)) } as app.model.FollowUserResult }
                .onSuccess { result ->
                    val index = items.indexOfFirst { it.userId == user.userId }
                    if (index >= 0) items[index] = items[index].copy(followStatus = result.relationStatus)
                }
        }
    }

    init {
        if (targetId != 0L) refresh()
    }
}

/** The followers of the user the page was opened for. */
class FollowersViewModel(handle: SavedStateHandle) :
    FollowListViewModel(handle.get<FollowersPageNavigation>(FollowersPageNavigation::class.java.name)?.targetId ?: 0L) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun page(page: Int, targetId: Long) = api.call { it.getFollowersPage(page, 20, targetId) } as PagingWrap<Following>
}

/** The users the user the page was opened for follows; the page's factory (app.follow.FollowingViewModelFactory) builds it. */
class FollowingViewModel(targetId: Long, targetUserName: String, flags: Int) : FollowListViewModel(targetId) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun page(page: Int, targetId: Long) = api.call { it.getFollowingPage(page, 20, targetId) } as PagingWrap<Following>
}
