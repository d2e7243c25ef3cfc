package profile

import amen.blessed.app.base.router.ConversationPageNavigation
import amen.blessed.app.base.router.FollowersPageNavigation
import amen.blessed.app.base.router.FollowingPageNavigation
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.ApiService
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.api.BaseViewModel
import personal.PersonalActionsState
import app.dispatch.call
import app.model.FollowStatus
import app.model.FollowUserBody
import app.model.FollowUserResult
import app.profile.update.SuspendTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.NavigationBuilder

/** The personal profile page of the user its navigation names: loads their profile and follows, messages or lists them. */
class ProfileViewModel(handle: SavedStateHandle) : BaseViewModel() {
    val userId: Long =
        handle.get<PersonalProfilePageNavigation>(PersonalProfilePageNavigation::class.java.name)?.userId ?: 0L

    /** The loaded profile; null until the first load answers. */
    val uiState = mutableStateOf<ProfileUiState?>(null)

    /** The follow and message buttons of the loaded profile (db.ProfileOverlays draws them), or null before it loads. */
    @JvmField
    val personalActions: State<PersonalActionsState?> = derivedStateOf {
        uiState.value?.let { PersonalActionsState(it.followStatus, it.onClickFollow, it.onClickMessage) }
    }

    /** The running load, so the page starts no second one while it runs. */
    var job: Job? = null

    /** Loads the profile; the request's data handler (SuspendTask case 15) builds the page state, a failure keeps the last one. */
    @Suppress("UNCHECKED_CAST")
    fun load() {
        job = viewModelScope.launch {
            val block: suspend (Any?) -> Any? = { api -> (api as ApiService).getPersonInfo(userId) }
            val state = suspendCancellableCoroutine<ProfileUiState?> { continuation ->
                scope.request(block as Function2<Any?, Continuation<Any?>, Any?>) { request ->
                    request.onSuccess = SuspendTask(this@ProfileViewModel, continuation, null, 15)
                    request.onError = { if (continuation.isActive) continuation.resume(null) }
                }
            }
            if (state != null) uiState.value = state
        }
    }

    /** Follows the user, or unfollows them when followed; the button shows the relation the server answers. */
    fun onClickFollow() {
        val state = uiState.value ?: return
        viewModelScope.launch {
            val follow = !state.followStatus.isFollowing()
            runCatching { scope.call { it.followUser(FollowUserBody(userId, null, if (follow) 1 else 0)) } as FollowUserResult }
                .onSuccess { result ->
                    uiState.value = uiState.value?.copy(followStatus = FollowStatus.fromCode(result.relationStatus))
                }
        }
    }

    fun onClickMessage() {
        val state = uiState.value ?: return
        NavigationBuilder.of("ConversationPage").push(
            ConversationPageNavigation::class.java.name,
            ConversationPageNavigation(userId, state.name, state.avatar, PageRoute.PersonalHomePage),
        ).commit()
    }

    fun onClickViewMoreAchievement() {
        NavigationBuilder.of("PersonalAchievementPage").push(
            PersonalAchievementPageNavigation::class.java.name,
            PersonalAchievementPageNavigation(userId, uiState.value?.name),
        ).commit()
    }

    fun showFollowingList() {
        NavigationBuilder.of("FollowingPage").push(
            FollowingPageNavigation::class.java.name,
            FollowingPageNavigation(userId, uiState.value?.name ?: "", PageRoute.PersonalHomePage),
        ).commit()
    }

    fun showFollowerList() {
        NavigationBuilder.of("FollowersPage").push(
            FollowersPageNavigation::class.java.name,
            FollowersPageNavigation(userId, PageRoute.PersonalHomePage),
        ).commit()
    }
}
