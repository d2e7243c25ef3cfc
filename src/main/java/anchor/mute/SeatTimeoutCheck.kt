package anchor.mute

import amen.blessed.app.R
import app.api.BaseViewModel
import app.launch.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import z9.u1d54u1d54_2

/**
 * True only when takeSeat returns without throwing; every Throwable becomes false, and the error
 * is shown only if showToastOnFail is set.
 */
private suspend fun LineUpViewModel.takeSeatOnce(
    showToastOnFail: Boolean,
    roomKey: String,
    userId: String
): Boolean {
    return try {
        scope.execute {
            repo.takeSeat(appId, roomKey, userId)
        }
        true
    } catch (throwable: Throwable) {
        if (showToastOnFail) {
            BaseViewModel.showError(throwable)
        }
        false
    }
}

internal suspend fun LineUpViewModel.runSeatTimeout(
    roomKey: String,
    userId: String
) {
    val shouldStartCountdown = try {
        autoInviteStates.value.loading.value = true
        withContext(u1d54u1d54_2.ʻ) {
            autoInviteTakeSeat(roomKey, userId)
        }
    } finally {
        // Runs even if the call throws, so each loading = true is always followed by
        // clearAutoInvite.
        clearAutoInvite()
    }
    if (!shouldStartCountdown) {
        return
    }
    updateTakeSeatJob()
    delay(timeoutMillis)
    val timedOut = try {
        autoInviteStates.value.loading.value = true
        withContext(u1d54u1d54_2.ʻ) {
            takeSeatOnce(
                showToastOnFail = true,
                roomKey = roomKey,
                userId = userId
            )
        }
    } finally {
        clearAutoInvite()
    }
    // The toast follows a successful retry made after timeoutMillis.
    if (timedOut) {
        ToastUtils.show(
            ToastUtils.getContext().getString(R.string.audience_response_the_invite_take_seat_timeout),
            false
        )
    }
}
