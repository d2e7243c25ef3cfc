package follow

import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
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
        val messages = api.call { it.getFollowerPage(page, historyTime != null, historyTime) } as NewFollowMessages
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
            runCatching { api.call { it.followUser(FollowUserBody(item.sourceUserId, null, if (follow) 1 else 0)) } as app.model.FollowUserResult }
                .onSuccess { result ->
                    val index = items.indexOfFirst { it.sourceUserId == item.sourceUserId }
                    if (index >= 0) items[index] = items[index].copy(followStatus = result.relationStatus)
                }
        }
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
