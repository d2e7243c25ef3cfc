/*
 * Runs as a suspend function object that, depending on variant, either fills the top-bar
 * suggestions or enters the room. Variant 0 fetches the user list on Main.immediate, keeps up to
 * three usable names and writes them into the room state through updateTopBarState. Any other
 * variant requests room entry unless loading is set, then shows a toast and stops, closes the
 * room, or starts the view model, depending on the result. Errors other than cancellation are
 * posted as an event and routed to onEnterRoomError.
 */
package app.donation

import app.api.BaseViewModel
import app.lantaren.LantaRenTopBarViewState
import app.cybeza.EnterRoomSuspend
import app.cybeza.GetUserListSuspend
import app.cybeza.RoomIdNotExist as SeatRequestDenied
import app.cybeza.SeatRequestFailure
import app.cybeza.RoomEntered
import app.cybeza.UserListFailure
import app.cybeza.UserListSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class SuggestionsLoadCoroutine(
    @JvmField val viewModel: RoomDetailViewModel,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0 -> loadSuggestions(coroutineScope)
            else -> invokeSuspend(coroutineScope)
        }
    }

    private suspend fun loadSuggestions(coroutineScope: CoroutineScope) {
        val repo = viewModel.repository

        val result = withContext(Dispatchers.Main.immediate, GetUserListSuspend(repo))

        if (result is UserListSuccess) {
            // Checked after the suspending fetch so a cancelled scope never writes stale
            // suggestions.
            coroutineScope.ensureActive()
            // Keeps the first user seen for each userId.
            val uniqueUsers = result.userList.distinctBy { it.userId }
            // Names of the other users, skipping blank ones
            val fullNames = uniqueUsers.mapNotNull { user ->
                if (user.userId == viewModel.roomName ||
                    user.userName.isNullOrBlank()
                ) {
                    null
                } else {
                    user.userName
                }
            }
            // From five usable names only the first three are kept; with none, the list is empty.
            val suggestions = fullNames.take(3)
            val newState = viewModel.roomState.copy(latestEnterRoomUserList = suggestions)
            viewModel.updateTopBarState(
                newState)
        } else if (result !is UserListFailure) {
            throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        // Skips entry entirely while a load is already marked in progress.
        if (viewModel.loading.get()) {
            return
        }

        coroutineScope.ensureActive()

        // Any throwable raised here except cancellation, including the unmatched-result exception,
        // is reported and then passed to onEnterRoomError.
        try {
            val repo = viewModel.repository
            val enterRoom = withContext(Dispatchers.Main.immediate, EnterRoomSuspend(repo))

            when (enterRoom) {
                is SeatRequestFailure -> {
                    BaseViewModel.showToast(enterRoom.reason)
                    viewModel.onStop()
                }

                SeatRequestDenied -> viewModel.closeRoom()

                is RoomEntered -> {
                    // Rechecked after the suspending call so start runs only if loading is still
                    // unset.
                    if (!viewModel.loading.get()) {
                        viewModel.start()
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (error: Throwable) {
            // Rethrown so cancellation propagates instead of being reported as an entry failure.
            if (error is CancellationException) throw error
            viewModel.repository.listeners.postEvent { "enter room failed: $error" }
            viewModel.onEnterRoomError()
        }
    }
}
