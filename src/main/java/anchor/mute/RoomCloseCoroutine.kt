/*
 * Two suspend routines on LineUpViewModel, chosen by RoomCloseCoroutine's index. One waits a
 * second, calls switchAutoInvite with false and then invites the pending request with the earliest
 * recorded time. The other cancels the take-seat job, calls switchAutoInvite with true and then
 * calls refreshRoom.
 */
package anchor.mute

import app.api.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun LineUpViewModel.autoInviteLoop() {
    // A false autoInviteState() ends the routine before the one-second wait.
    val shouldRun = withContext(Dispatchers.Main.immediate) {
        autoInviteState()
    }
    if (!shouldRun) {
        return
    }
    delay(1000)
    try {
        // clearAutoInvite runs in finally even if the switch throws or the coroutine is cancelled.
        autoInviteStates.value.visible.value = true
        val line = switchAutoInvite(false)
        // A returned line reaches the UI only while the current UI state is visible.
        if (line != null && currentUiState().visible) {
            updateUiState(LineUpViewModel.buildUiState(this, line))
        }
    } finally {
        LineUpViewModel.clearAutoInvite(this)
    }

    val maxCount = withContext(Dispatchers.Main.immediate) {
        autoInviteState()
    }
    if (maxCount) {
        val requests = inviteRequests
        var preferred: LineUpUser? = null
        val iterator = requests.iterator()
        if (iterator.hasNext()) {
            preferred = iterator.next()
            if (iterator.hasNext()) {
                // 选出记录时间最早的邀请
                var minTime = inviteTimestamps[preferred.userId] ?: 0L
                do {
                    val candidate = iterator.next()
                    val time = inviteTimestamps[candidate.userId] ?: 0L
                    if (minTime > time) {
                        minTime = time
                        preferred = candidate
                    }
                } while (iterator.hasNext())
            }
        }
        val selected: LineUpUser? = preferred
        if (selected != null) {
            selected.also { startInvite(it.userId, it.requestId) }
        }
    }
}

internal suspend fun LineUpViewModel.closeRoomSeat() {
    takeSeatJob?.cancel()
    takeSeatJob = null
    BaseViewModel.resetLoadingFlags(this)
    val line = switchAutoInvite(true)
    if (line != null) {
        // Here the UI is updated without a visibility check.
        updateUiState(LineUpViewModel.buildUiState(this, line))
    }
    refreshRoom()
}

/** The line-up level's coroutines: case 0 runs [autoInviteLoop] while the seat is free, case 1 [closeRoomSeat] once the room is joined. */
internal class RoomCloseCoroutine(
    private val viewModel: LineUpViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any index other than 0 selects closeRoomSeat.
        when (caseIndex) {
            0 -> viewModel.autoInviteLoop()
            else -> viewModel.closeRoomSeat()
        }
    }
}
