package follow

import amen.blessed.app.base.router.FollowersPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.blessed.callbacks.ValueChangeCallback
import app.dispatch8.CallbackDispatcher
import app.follow.state.FollowRelation
import app.follow.state.FollowingAction
import app.follow.state.FollowingContentLambda
import app.follow.state.ScreenItem
import app.dispatch.call
import app.model.FollowStatus
import app.model.FollowUserBody
import app.model.Following
import app.model.PagingWrap
import kotlinx.coroutines.launch
import navigation.NavigationBuilder

/** A user's followers or the users they follow, with the signed-in user's follow button on each. */
abstract class FollowListViewModel(private val targetId: Long) : PagedListViewModel<Following>() {

    protected abstract suspend fun page(page: Int, targetId: Long): PagingWrap<Following>

    override suspend fun loadPage(page: Int): Pair<List<Following>, Boolean> = page(page, targetId).let { it.list to it.hasMore }

    /** Follows the user, or unfollows them when already followed; the row shows the new relation. */
    fun toggleFollow(user: Following) {
        viewModelScope.launch {
            val follow = !FollowStatus.fromCode(user.followStatus).isFollowing()
            runCatching { scope.call { it.followUser(FollowUserBody(user.userId, null, if (follow) 1 else 0)) } as app.model.FollowUserResult }
                .onSuccess { result ->
                    val index = items.indexOfFirst { it.userId == user.userId }
                    if (index >= 0) items[index] = items[index].copy(followStatus = result.relationStatus)
                    relations[user.userId]?.value = relationOf(result.relationStatus)
                }
        }
    }

    /** The relation of each listed user, as their row shows it. */
    private val relations = HashMap<Long, MutableState<FollowRelation>>()

    private fun relationOf(status: Int): FollowRelation = when (FollowStatus.fromCode(status)) {
        FollowStatus.Unfollowed -> FollowRelation.NONE
        FollowStatus.Followed -> FollowRelation.FOLLOWING
        FollowStatus.Friend -> FollowRelation.FRIEND
    }

    /** The pending unfollow confirmation (FollowComposables.FollowScreen shows it), or null. */
    @JvmField
    val actionHolder: MutableState<FollowingAction?> = mutableStateOf(null)

    /**
     * A row's follow button: follows at once; unfollowing asks first ([actionHolder]).
     */
    fun onFollowClick(row: ScreenItem) {
        val user = items.firstOrNull { it.userId == row.id }
            ?: Following(row.id, row.name, row.avatarUrl, if (row.state.value == FollowRelation.NONE) 0 else 1, 0, if (row.official) 1 else 0)
        if (row.state.value == FollowRelation.FOLLOWING || row.state.value == FollowRelation.FRIEND) {
            actionHolder.value = FollowingAction(row.name, user, null, { _, _ -> actionHolder.value = null; toggleFollow(user) }, { actionHolder.value = null })
        } else {
            toggleFollow(user)
        }
    }

    /** The list as the compiled follow screens draw it (FollowComposables.HeaderBackground): paged rows, a follow button, a tap opening the user's profile. */
    @JvmField
    val contentHolder: State<FollowingContentLambda> = mutableStateOf(
        FollowingContentLambda(
            LazyListState(),
            pagedRows { user ->
                ScreenItem(
                    relations.getOrPut(user.userId) { mutableStateOf(FollowRelation.NONE) }.also { it.value = relationOf(user.followStatus) },
                    user.displayHeadPic ?: "", user.displayName ?: user.userId.toString(), user.officialStatus == 1, "", user.userId,
                )
            },
            mutableStateOf(false),
            CallbackDispatcher(1, this, FollowListViewModel::class.java, "onFollowClick", "onFollowClick(Lapp/follow/state/ScreenItem;)V", 0, 29),
            ValueChangeCallback(1, this, FollowListViewModel::class.java, "openUserProfile", "openUserProfile(J)V", 0, 30),
        )
    )

    /** A tap on a row's user (the first commit's LongArgInvoker hands the row's user id): their profile opens (no name, as the first commit's id-only openers pass; nothing reads it). */
    fun openUserProfile(userId: Long) {
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(PersonalProfilePageNavigation::class.java.name, PersonalProfilePageNavigation(userId, null, PageRoute.Other))
            .navigate()
    }

    init {
        if (targetId != 0L) refresh()
    }
}

/** The followers of the user the page was opened for. */
class FollowersViewModel(handle: SavedStateHandle) :
    FollowListViewModel(handle.get<FollowersPageNavigation>(FollowersPageNavigation::class.java.name)?.targetId ?: 0L) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun page(page: Int, targetId: Long) = scope.call { it.getFollowersPage(page, 20, targetId) } as PagingWrap<Following>
}

/** The users the user the page was opened for follows; the page's factory (app.follow.FollowingViewModelFactory) builds it. */
class FollowingViewModel(targetId: Long, targetUserName: String, flags: Int) : FollowListViewModel(targetId) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun page(page: Int, targetId: Long) = scope.call { it.getFollowingPage(page, 20, targetId) } as PagingWrap<Following>
}
