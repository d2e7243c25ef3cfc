package app.donation

import app.cybeza.AlertEvent
import app.cybeza.LikeTheRoom
import app.cybeza.LineUpCountChanged
import app.cybeza.Mute
import app.cybeza.MuteMicrophone
import app.cybeza.RequestLineUpRequest
import app.cybeza.ResponseTheInviteTakeSeatRequest
import app.cybeza.RoomActionBase
import app.cybeza.RoomCommandBase
import app.cybeza.RoomResult
import app.cybeza.TheAnchorIsCallingTheAudience
import app.cybeza.GiveUpLineRequest
import app.cybeza.InviteTakeSeatResult
import app.lantaren.LantaRenPageParameter
import app.model.PickedBarrageStyle
import java.util.UUID
import roomevent.RoomCommand
import roomevent.RoomUserLeft
import roomevent.RoomUserRequesting
import roomevent.RoomUserAccepted
import roomevent.RoomUserRejected

/**
 * The live room's event level (RemindDialogState is its name for the like-float level): turns the room messages that [app.cybeza.RoomEventDispatcher] hands
 * over into the hooks the room's view models override (likes, alerts, line-up commands and
 * actions, the anchor's calls and the microphone mute).
 */
abstract class LantaRenBarrageViewModel(style: PickedBarrageStyle, parameter: LantaRenPageParameter) :
    DonationGoalViewModel(style, parameter) {

    override fun dismissDonationGoalDialog() {
        clearLoading()
    }

    /** A fresh id for an item of the room's chat list (the chat panel's name for it). */
    fun loadSelfAvatar(): String = UUID.randomUUID().toString()

    fun anchorName(): String = config.roomDetail.anchorName

    /** The chat list opens with "<user> joined" for the audience. */
    val showJoinedTip: Boolean get() = isAudience

    override suspend fun onLikeTheRoom(event: LikeTheRoom) {
        handleAction(event)
    }

    /** A like message of this room: the room's like count follows it. */
    open suspend fun handleAction(CloudStorageException: LikeTheRoom) {
        applyRoomSync(CloudStorageException)
    }

    open suspend fun applyRoomSync(detail: LikeTheRoom) {}

    override suspend fun onLineUpCountChanged(event: LineUpCountChanged) {
        emit(event)
    }

    /** The number of users waiting in the seat's line changed. */
    open suspend fun emit(triggerReason: LineUpCountChanged) {}

    override suspend fun onAlert(event: AlertEvent) {
        onBarrageReceived(event)
    }

    /** An alert the room's admin sent to everyone in the room. */
    open suspend fun onBarrageReceived(barrage: AlertEvent) {}

    /**
     * A line-up command (a request to take the seat, giving it up, the answer to an invite) goes
     * to [handleCommand], and as a room event to [onRoomEventReceived].
     */
    override suspend fun onRoomCommand(event: RoomCommandBase) {
        handleCommand(event)
        val roomEvent = when (event) {
            is RequestLineUpRequest -> RoomUserRequesting(event.audienceId)
            is GiveUpLineRequest -> RoomUserLeft(event.requestId)
            is ResponseTheInviteTakeSeatRequest ->
                if (event.result == InviteTakeSeatResult.Accept) RoomUserAccepted(event.userId)
                else RoomUserRejected(event.userId)
            else -> return
        }
        onRoomEventReceived(roomEvent)
    }

    open suspend fun handleCommand(command: RoomCommandBase) {}

    open suspend fun onRoomEventReceived(event: RoomCommand) {}

    override suspend fun onRoomAction(event: RoomActionBase) {
        onLineUpMessage(event)
    }

    open suspend fun onLineUpMessage(message: RoomActionBase) {}

    override suspend fun onAnchorCallingAudience(event: TheAnchorIsCallingTheAudience) {
        onRoomResult(event)
    }

    open suspend fun onRoomResult(message: RoomResult) {}

    /** The anchor silenced the room's microphones: this user's microphone closes. */
    override suspend fun onMuteMicrophone(event: MuteMicrophone) {
        prayerState.rtc.closeLocalMicrophone()
    }

    /** A mute of the room's messages; the room's mute settings come with the next room detail. */
    override suspend fun onMute(event: Mute) {
        refreshRoom()
    }
}
