package app.admin.viewstate

import app.api.BaseViewModel
import app.dispatch.call
import app.model.MuteRoomMemberByAdmin
import app.model.SendRoomMessageByAdmin
import app.model.ShutdownRoomByAdmin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The admin's confirmed send: the alert goes to [target]'s users (the microphone users, or the
 * whole room with no accounts listed), then the chosen seats are muted for [muteTime] and the room
 * is shut down after [countdown], where the dialog asked for them. The dialogs close once all of
 * it went through; a failure is shown as a toast. The loading dialog shows meanwhile.
 */
class SendAdminAction(
    private val viewModel: AlertAdminViewModel,
    private val target: ActionDetail,
    private val text: String,
    private val muteTarget: MuteTarget?,
    private val muteTime: TimeOption?,
    private val countdown: TimeOption?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.scope
        val roomId = viewModel.roomId
        val seats = viewModel.seatsState
        val anchorId = seats.anchorSeat?.userId
        val guestId = seats.audienceSeat?.userId
        BaseViewModel.resetLoadingFlags(viewModel)
        try {
            val members = if (target == ActionDetail.MicUsers) listOfNotNull(anchorId, guestId) else emptyList()
            api.call { it.sendImMessage(SendRoomMessageByAdmin(roomId, members.toMutableList(), text)) }
            if (muteTarget != null && muteTime != null) {
                val muted = when (muteTarget) {
                    MuteTarget.Host -> listOfNotNull(anchorId)
                    MuteTarget.Guest -> listOfNotNull(guestId)
                    MuteTarget.Both -> listOfNotNull(anchorId, guestId)
                }
                for (userId in muted) {
                    api.call { it.blockRoomForClient(MuteRoomMemberByAdmin(roomId, userId, muteTime.minutes)) }
                }
            }
            if (countdown != null) {
                api.call { it.destroyRoom(ShutdownRoomByAdmin(roomId, countdown.minutes)) }
            }
            viewModel.dismissAlertConfirmDialog()
            viewModel.dismissAdminDialog()
        } catch (e: Throwable) {
            BaseViewModel.showError(e)
        } finally {
            viewModel.loadingDialogState.hide()
        }
    }
}
