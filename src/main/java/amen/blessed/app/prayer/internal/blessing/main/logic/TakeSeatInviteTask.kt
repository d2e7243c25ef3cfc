package amen.blessed.app.prayer.internal.blessing.main.logic

import app.audience.ChatRoomViewModel
import app.audience.InviteResponse
import app.audience.InvitedChoiceAction
import app.cybeza.TakeSeatInvite
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * The audience's take-seat invite, started by [ChatRoomViewModel] when the host invites the user
 * waiting in line: rings and vibrates, shows the invite dialog counting down 30 seconds, and sends
 * the user's answer (InvitedChoiceAction: Accept at once, Later and Cancel once confirmed). Without an answer the invite is answered Later once the countdown ends.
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
                onClickAccept = InvitedChoiceAction(viewModel, invite, 0),
                onClickLater = InvitedChoiceAction(viewModel, invite, 1),
                onClickCancel = InvitedChoiceAction(viewModel, invite, 2),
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

    /** Sends [response] when the countdown ends unanswered, and closes the dialog. */
    private fun answer(response: InviteResponse) {
        viewModel.respondTakeSeatInvite(invite, response)
        viewModel.dismissTakeSeatInviteDialog()
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 30
    }
}
