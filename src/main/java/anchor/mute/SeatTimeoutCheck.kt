/*
 * Either withdraws a seat invitation, or sends one, waits timeoutMillis and then withdraws it.
 * Each backend call goes to cacheCoroutine.execute and counts as successful when it does not
 * throw. runSeatTimeout moves both calls to the IO dispatcher and wraps each one between raising
 * the visible flag and clearAutoInvite. SeatTimeoutCheck picks a path by whether a toast flag was
 * supplied.
 */
package anchor.mute

import amen.blessed.app.R
import app.api.BaseViewModel
import app.launch.ToastUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

private suspend fun LineUpViewModel.takeSeatOnce(
    showToastOnFail: Boolean,
    roomKey: String,
    userId: String
): Boolean {
    // Any Throwable becomes false, and it is shown as an error only when showToastOnFail is true.
    return try {
        cacheCoroutine.execute(
            cancelInvite(roomKey, userId) as Function2<Any?, Continuation<Any?>, Any?>
        )
        true
    } catch (throwable: Throwable) {
        if (showToastOnFail) {
            BaseViewModel.showError(throwable)
        }
        false
    }
}

/** Sends the anchor's invitation to take the seat; true when the backend took it, else the error shows as a toast. */
private suspend fun LineUpViewModel.autoInviteTakeSeat(userId: String, requestId: String): Boolean =
    runCatching {
        cacheCoroutine.execute(invite2Line(userId, requestId) as Function2<Any?, Continuation<Any?>, Any?>)
    }.onFailure { BaseViewModel.showError(it) }.isSuccess

internal suspend fun LineUpViewModel.runSeatTimeout(
    roomKey: String,
    userId: String
) {
    // clearAutoInvite in finally runs even when the send throws or the coroutine is cancelled.
    val shouldStartCountdown = try {
        autoInviteStates.value.visible.value = true
        withContext(Dispatchers.IO) {
            autoInviteTakeSeat(roomKey, userId)
        }
    } finally {
        LineUpViewModel.clearAutoInvite(this)
    }
    // A failed send ends here, so there is no wait, no withdrawal and no timeout toast.
    if (!shouldStartCountdown) {
        return
    }
    updateTakeSeatJob()
    // Cancellation during this wait also skips the withdrawal and the toast.
    delay(timeoutMillis)
    val timedOut = try {
        autoInviteStates.value.visible.value = true
        withContext(Dispatchers.IO) {
            takeSeatOnce(
                showToastOnFail = true,
                roomKey = roomKey,
                userId = userId
            )
        }
    } finally {
        LineUpViewModel.clearAutoInvite(this)
    }
    // The timeout toast appears only after a successful withdrawal; a failed one has already shown
    // its error.
    if (timedOut) {
        ToastUtils.showToast(
            ToastUtils.getCurrentContext().getString(R.string.audience_response_the_invite_take_seat_timeout),
            false
        )
    }
}

/**
 * An invitation's background steps: with [showToastOnFail] given, the invitation is withdrawn
 * once ([takeSeatOnce]: true when the backend took it); without, it is sent and its timeout
 * watched ([runSeatTimeout]).
 */
internal class SeatTimeoutCheck private constructor(
    private val viewModel: LineUpViewModel,
    private val showToastOnFail: Boolean?,
    private val userId: String,
    private val requestId: String,
) : suspend (CoroutineScope) -> Any {
    constructor(viewModel: LineUpViewModel, showToastOnFail: Boolean, userId: String, requestId: String, completion: Continuation<*>?) :
        this(viewModel, showToastOnFail, userId, requestId)

    constructor(viewModel: LineUpViewModel, userId: String, requestId: String, completion: Continuation<*>?) :
        this(viewModel, null, userId, requestId)

    /**
     * Returns Unit from runSeatTimeout or the Boolean from takeSeatOnce, hence the Any return
     * type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any =
        if (showToastOnFail == null) viewModel.runSeatTimeout(userId, requestId)
        else viewModel.takeSeatOnce(showToastOnFail, userId, requestId)
}
