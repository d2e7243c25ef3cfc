package follow

import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.blessed.callbacks.ValueChangeCallback
import app.dispatch8.CallbackDispatcher
import app.follow.model.BannerComposable
import app.follow.state.FollowingState as UserListNode
import app.follow.state.FollowRelation
import app.follow.state.FollowingAction
import app.dispatch.call
import app.model.FollowStatus
import app.model.FollowUserBody
import app.model.NewFollowMessage
import app.model.NewFollowMessages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.NavigationBuilder

/** The users who started following the signed-in user, newest first, with a follow-back button. */
class NewFollowersViewModel : PagedListViewModel<NewFollowMessage>() {
    /** The end of the loaded history: the next page is asked for after it. */
    private var historyTime: Long? = null

    /** Whether the subscription guide is to be shown (set by [showPurchaseWindow]). */
    val isShowPurchaseWindow = MutableStateFlow<Boolean?>(null)

    override suspend fun loadPage(page: Int): Pair<List<NewFollowMessage>, Boolean> {
        if (page == 1) historyTime = null
        val messages = scope.call { it.getFollowerPage(page, historyTime != null, historyTime) } as NewFollowMessages
        historyTime = messages.historyTime ?: historyTime
        return (messages.list ?: emptyList()) to messages.hasMore
    }

    /** Opens the profile of the user who followed. */
    fun onItemClicked(item: NewFollowMessage) {
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(
                PersonalProfilePageNavigation::class.java.name,
                PersonalProfilePageNavigation(item.sourceUserId, item.sourceDisplayName, PageRoute.NewFollowersListPage),
            )
            .navigate()
    }

    /** Follows back the user who followed, or unfollows them. */
    fun toggleFollow(item: NewFollowMessage) {
        viewModelScope.launch {
            val follow = !FollowStatus.fromCode(item.followStatus).isFollowing()
            runCatching { scope.call { it.followUser(FollowUserBody(item.sourceUserId, null, if (follow) 1 else 0)) } as app.model.FollowUserResult }
                .onSuccess { result ->
                    val index = items.indexOfFirst { it.sourceUserId == item.sourceUserId }
                    if (index >= 0) items[index] = items[index].copy(followStatus = result.relationStatus)
                    relations[item.sourceUserId]?.value = relationOf(result.relationStatus)
                }
        }
    }

    /** The relation of each listed follower, as their row shows it. */
    private val relations = HashMap<Long, MutableState<FollowRelation>>()

    private fun relationOf(status: Int): FollowRelation = when (FollowStatus.fromCode(status)) {
        FollowStatus.Unfollowed -> FollowRelation.FOLLOWED_BY
        else -> FollowRelation.FRIEND
    }

    /** The pending unfollow confirmation (FollowComposables.FollowScreen shows it), or null. */
    @JvmField
    val actionHolder: MutableState<FollowingAction?> = mutableStateOf(null)

    /** The page draws the paged rows ([header]): a refresh loads them again. */
    override fun refresh() = reloadRows()

    /** Back on the page, the list is loaded again. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) reloadRows()
    }

    /** A row's "follow back": follows at once; unfollowing a friend asks first ([actionHolder]). */
    private fun onFollowBack(row: UserListNode, followed: Boolean) {
        val item = items.firstOrNull { it.sourceUserId == row.id }
            ?: NewFollowMessage(row.id, row.name, row.avatarUrl, if (followed) FollowStatus.Friend.code else 0, 0L, if (row.official) 1 else 0)
        if (followed) {
            actionHolder.value = FollowingAction(row.name ?: "", item, null, { _, _ -> actionHolder.value = null; toggleFollow(item) }, { actionHolder.value = null })
        } else {
            toggleFollow(item)
        }
    }

    /**
     * The list as the compiled page draws it (FollowComposables.Banner): paged rows with "follow
     * back" and a tap opening the follower's profile; [BannerComposable.lifecycleOwner] reloads it on resume.
     */
    @JvmField
    val header = BannerComposable(
        LazyListState(),
        pagedRows { item ->
            UserListNode(
                relations.getOrPut(item.sourceUserId) { mutableStateOf(FollowRelation.FOLLOWED_BY) }.also { it.value = relationOf(item.followStatus) },
                item.sourceDisplayHeadPic, item.sourceDisplayName, item.sourceOfficialStatus == 1, item.getCreateTime(), item.sourceUserId,
            )
        },
        { row, followed -> onFollowBack(row, followed) },
        ValueChangeCallback(1, this, NewFollowersViewModel::class.java, "openUserProfile", "openUserProfile(J)V", 0, 31),
        CallbackDispatcher(2, this, NewFollowersViewModel::class.java, "onLifecycleEvent", "onLifecycleEvent(Landroidx/lifecycle/Lifecycle${'$'}Event;)V", 0, 30),
    )

    /** A tap on a row (the first commit's LongArgRunner hands the row's user id): the follower's profile opens (no name, as the first commit's id-only openers pass; nothing reads it). */
    fun openUserProfile(userId: Long) {
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(PersonalProfilePageNavigation::class.java.name, PersonalProfilePageNavigation(userId, null, PageRoute.NewFollowersListPage))
            .navigate()
    }

    /** Asks for the subscription guide on [route]. */
    fun showPurchaseWindow(route: PageRoute) {
        isShowPurchaseWindow.value = true
    }

    /** Closes the subscription guide's request. */
    fun dismiss() = resetPurchaseWindow()

    fun resetPurchaseWindow() {
        isShowPurchaseWindow.value = null
    }
}
