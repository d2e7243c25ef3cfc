package amen.blessed.app.prayer.internal.blessing.main.logic

import app.audience.ChatRoomViewModel
import app.audience.InviteResponse
import app.audience.copy
import app.cybeza.TakeSeatInvite
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * The audience's take-seat invite, started by [ChatRoomViewModel] when the host invites the user
 * waiting in line: rings and vibrates, shows the invite dialog counting down 30 seconds, and sends
 * the user's answer. Without an answer the invite is answered Later once the countdown ends.
 * Cancelling the job (a new invite, a cancelled invite, a seat update) stops the countdown.
 */
class TakeSeatInviteTask(
    private val viewModel: ChatRoomViewModel,
    private val invite: TakeSeatInvite,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showPopDisplay("chat_invited_pop", null, null, null)
        viewModel.dismissLineUpListDialog()
        viewModel.startInviteAlert()
        try {
            val dialogState = viewModel.takeSeatInviteState
            dialogState.value = dialogState.value.copy(
                visible = true,
                countdown = COUNTDOWN_SECONDS,
                onClickAccept = { answer(InviteResponse.Accept) },
                onClickLater = { answer(InviteResponse.Later) },
                onClickCancel = ::confirmCancel,
            )
            for (second in COUNTDOWN_SECONDS downTo 1) {
                scope.ensureActive()
                dialogState.value = dialogState.value.copy(visible = true, countdown = second)
                delay(1000L)
            }
            answer(InviteResponse.Later)
        } finally {
            viewModel.stopInviteAlert()
        }
    }

    /** Sends [response] and closes the dialog, which also ends this task. */
    private fun answer(response: InviteResponse) {
        viewModel.respondTakeSeatInvite(invite, response)
        viewModel.dismissTakeSeatInviteDialog()
    }

    /** Giving up the seat loses the user's place in line, so it is confirmed first. */
    private fun confirmCancel() {
        val confirmState = viewModel.leaveInviteDialogState
        confirmState.value = confirmState.value.copy(
            shown = true,
            onClickPositive = {
                viewModel.dismissResponseTakeSeatInviteConfirmDialog()
                answer(InviteResponse.Cancel)
            },
        )
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 30
    }
}
