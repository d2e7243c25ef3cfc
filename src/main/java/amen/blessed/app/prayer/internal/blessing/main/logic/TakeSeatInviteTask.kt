package amen.blessed.app.prayer.internal.blessing.main.logic

import app.audience.ChatRoomViewModel
import app.cybeza.TakeSeatInvite
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The audience's take-seat invite, started by [ChatRoomViewModel] when the host invites the user
 * waiting in line: rings and vibrates while the first commit's invite ([BlessingLogicCoroutine2]'s
 * seat invite) shows the dialog counting down 30 seconds, takes the user's answer
 * (InvitedChoiceAction: Accept at once, Later and Cancel once confirmed) and answers Later once the
 * countdown ends. Cancelling the job (a new invite, a cancelled invite, a seat update) stops the
 * countdown and the ring.
 */
class TakeSeatInviteTask(
    private val viewModel: ChatRoomViewModel,
    private val invite: TakeSeatInvite,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startInviteAlert()
        try {
            BlessingLogicCoroutine2(viewModel, invite, variant).invoke(scope)
        } finally {
            viewModel.stopInviteAlert()
        }
    }
}
