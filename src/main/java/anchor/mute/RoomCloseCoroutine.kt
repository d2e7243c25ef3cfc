package anchor.mute

import app.api.BaseViewModel
import ea.u640_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LineUpViewModel.autoInviteLoop() {
    val shouldRun = withContext(u640_2.ʻ.ᵔ) {
        autoInviteState()
    }
    if (!shouldRun) {
        return
    }
    delay(1000)
    try {
        autoInviteStates.value.loading.value = true
        val line = switchAutoInvite(forceCancelTakeSeat = false)
        // Replaces the UI state only when a line came back and the dialog is visible.
        if (line != null && getUiState().visible) {
            setUiState(buildUiState(line))
        }
    } finally {
        clearAutoInvite()
    }

    // Read again after switching; an invite is accepted only if it is still true.
    val maxCount = withContext(u640_2.ʻ.ᵔ) {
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
                var minTime = inviteTimes[preferred.inviteId] ?: 0L
                // Keeps the earliest time. A missing time counts as 0, and ties keep the earlier
                // entry, e.g. times 5, 3, 3 pick the second.
                do {
                    val candidate = iterator.next()
                    val time = inviteTimes[candidate.inviteId] ?: 0L
                    if (minTime > time) {
                        minTime = time
                        preferred = candidate
                    }
                } while (iterator.hasNext())
            }
        }
        val selected: LineUpUser? = preferred
        if (selected != null) {
            selected.also { acceptInvite(it.inviteId, it.userId) }
        }
    }
}

internal suspend fun LineUpViewModel.closeRoomSeat() {
    takeSeatJob?.cancel()
    takeSeatJob = null
    BaseViewModel.resetLoadingFlags(this)
    val line = switchAutoInvite(forceCancelTakeSeat = true)
    if (line != null) {
        setUiState(buildUiState(line))
    }
    refreshRoomState()
}
