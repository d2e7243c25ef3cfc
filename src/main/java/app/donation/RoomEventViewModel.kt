package app.donation

import amen.blessed.app.base.router.PersonalProfilePageNavigation
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.cybeza.LineUpCountChanged
import app.dispatch5.DispatchLambda
import app.cybeza.SeatInfo
import app.cybeza.ToastMessage
import app.lantaren.LantaRenPageDetail
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenParticipantSeatsViewState
import app.lantaren.LantaRenSeat
import app.model.RoomRole
import app.syvetia.coroutines.LikeFloatViewModel
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.room.exitRoom as leaveRoom
import roomevent.RoomClosed
import roomevent.RoomUserMicStateChanged
import navigation.NavigationBuilder

/**
 * The live room's seat level: the anchor's seat and the one audience seat as the engine reports
 * them (who sits there, whose microphone is open, how loud they speak), the room's detail dialog,
 * users entering, toasts, and the room closing.
 */
abstract class RoomEventViewModel(style: RoomRole, parameter: LantaRenPageParameter) :
    LikeFloatViewModel(style, parameter) {

    internal var seatsState: LantaRenParticipantSeatsViewState by mutableStateOf(
        LantaRenParticipantSeatsViewState(
            publicChat = parameter.roomDetail.publicChat,
            lineUpCount = 0,
            anchorSeat = null,
            audienceSeat = null,
            anchorAvatar = parameter.roomDetail.anchorAvatar ?: "",
            anchorIsOfficialUser = parameter.roomDetail.anchorIsOfficialUser,
            onClickAnchorSeat = { onClickAnchorAvatar() },
            onClickAudienceSeat = DonationActionRef(0, this, RoomEventViewModel::class.java, "onClickAudienceSeat", "onClickAudienceSeat()V", 0, 12) as () -> Any?,
            showChatLineDialog = { showChatLineDialog() },
        )
    )

    /** Opens the room's detail dialog, filled with the room's detail and the anchor's next live. */
    fun showRoomDetailDialog() {
        viewModelScope.launch { ChatViewModel2(this@RoomEventViewModel).invoke() }
    }

    override fun onClickRoomDetailDialogAnchorAvatar() {
        dismissRoomDetailDialog()
        onClickAnchorAvatar()
    }

    /** Opens the anchor's personal profile. */
    open fun onClickAnchorAvatar() {
        openPersonalProfile(config.roomDetail.anchorId)
    }

    /** Opens the profile of the user on the audience seat. */
    open fun onClickAudienceSeat() {
        val seat = seatsState.audienceSeat ?: return
        onClickUserAvatar(seat.userId, seat.userName, seat.userAvatar)
    }

    open fun onClickUserAvatar(userId: String, userName: String, avatar: String?) {
        openPersonalProfile(userId)
    }

    /** The line-up list of the seat; the anchor and the audience each show their own. */
    open fun showChatLineDialog() {}

    /** Hides the seat's line-up list that [showChatLineDialog] opened. */
    open fun hideChatLineDialog() {}

    /** Leaves the room and closes its page. */
    fun onLeaveRoom() = leaveRoom(this)

    private fun openPersonalProfile(userId: String) {
        val navigation = PersonalProfilePageNavigation(userId.toLongOrNull() ?: return, null, page)
        NavigationBuilder.of("PersonalProfilePage")
            .withArgument(PersonalProfilePageNavigation::class.java.name, navigation)
            .navigate()
    }

    override fun onRoomDetailUpdated(detail: LantaRenPageDetail) {
        bindArguments(config.copy(roomDetail = detail))
        onPageDetailLoaded(detail)
    }

    /** The room's detail was loaded and bound. */
    open fun onPageDetailLoaded(detail: LantaRenPageDetail) {}

    /** The room was entered and its first data loaded. */
    open fun onRoomJoined() {}

    override suspend fun onLineUpCountChanged(event: LineUpCountChanged) {
        seatsState = seatsState.copy(lineUpCount = event.count)
        super.onLineUpCountChanged(event)
    }

    /** The page came back: everything the room shows is loaded again. */
    override fun onRestart() {
        refreshAll()
    }

    open fun refreshAll() {
        refreshSeats()
    }

    override suspend fun onResume() {
        onPageResume()
        onPageReady()
    }

    /** The page is in front and ready: what waited for it is handled. */
    open fun onPageReady() {}

    /** The page is in front again. */
    open fun onPageResume() {}

    override fun onStart() {
        super.onStart()
        onForeground()
    }

    /** The app came to the foreground with the room open. */
    open fun onForeground() {}

    /** The room's detail loaded from the backend replaces the page's. */
    fun updateUiState(detail: LantaRenPageDetail) {
        onRoomDetailUpdated(detail)
    }

    override fun showUser(userId: String, userName: String, userAvatar: String) {
        onUserEnterRoom(userId, userName, "")
    }

    /** A user entered the room. */
    open fun onUserEnterRoom(userId: String, userName: String, enterMsg: String) {}

    override fun onMessage(message: String) {
        viewModelScope.launch { onAppToast(ToastMessage(roomId, message)) }
    }

    /** A toast the room's server sent to this room. */
    open suspend fun onAppToast(message: ToastMessage) {}

    fun showToast(resId: Int, duration: Int) {
        Toast.makeText(getApp(), resId, duration).show()
    }

    /** The seat of [userId] shows its microphone open or closed. */
    override fun setUserMuted(userId: String, muted: Boolean) {
        val seats = seatsState
        listOfNotNull(seats.anchorSeat, seats.audienceSeat)
            .filter { it.userId == userId }
            .forEach { it.hasAudio.value = !muted }
        onUserMicStateChanged(userId, muted)
        viewModelScope.launch { onRoomEventReceived(RoomUserMicStateChanged(userId, muted)) }
    }

    open fun onUserMicStateChanged(userId: String, muting: Boolean) {}

    /**
     * The speakers' volumes (0 to 100, keyed by user id) move their seats' volume indicators: the
     * first commit's app.dispatch5.DispatchLambda case 9, which reads the ids as numbers.
     */
    override fun onNotifyVolumeInfo(map: Map<String, Int>) {
        DispatchLambda(map.mapKeys { it.key.toIntOrNull() }, 9).invoke(this)
    }

    /** The engine's seat list changed: the anchor's and the audience's seats follow it. */
    override fun updateMembers(speakers: List<*>, lineUp: List<*>, audience: List<*>) {
        val seats = speakers.filterIsInstance<SeatInfo>()
        updateSeats(findAnchorSeat(seats), findAudienceSeat(seats))
        onSeatListChanged(speakers, lineUp, audience)
        onBillsUpdated(seats, lineUp.filterIsInstance<SeatInfo>(), audience.filterIsInstance<SeatInfo>())
    }

    /** The seat lists typed: all seats, the seated and those who left the seat. */
    open fun onBillsUpdated(whole: List<SeatInfo>, rooms: List<SeatInfo>, incomeInDuration: List<SeatInfo>) {}

    open fun onSeatListChanged(list: List<*>?, list2: List<*>?, list3: List<*>?) {}

    /** Reads the seat list from the engine again. */
    fun refreshSeats(showChanges: Boolean = true): Job =
        viewModelScope.launch { repository.refresh() }

    fun findAnchorSeat(list: List<SeatInfo>): LantaRenSeat? =
        list.firstOrNull { it.userId == config.roomDetail.anchorId }?.let(::toSeat)

    fun findAudienceSeat(list: List<SeatInfo>): LantaRenSeat? =
        list.firstOrNull { it.userId != config.roomDetail.anchorId }?.let(::toSeat)

    /** A seat keeps its microphone and volume state while the same user stays on it. */
    private fun toSeat(info: SeatInfo): LantaRenSeat {
        val seats = seatsState
        listOfNotNull(seats.anchorSeat, seats.audienceSeat).firstOrNull { it.userId == info.userId }?.let {
            return it.copy(userName = info.userName, userAvatar = info.userAvatar)
        }
        return LantaRenSeat(info.userId, info.userName, info.userAvatar, mutableStateOf(false), Animatable(0f))
    }

    /** Shows the seats; a change of the audience seat's user goes to [onSelfSeatChanged]. */
    fun updateSeats(anchorSeat: LantaRenSeat?, audienceSeat: LantaRenSeat?) {
        val previous = seatsState.audienceSeat
        seatsState = seatsState.copy(anchorSeat = anchorSeat, audienceSeat = audienceSeat)
        if (previous?.userId != audienceSeat?.userId) {
            onSelfSeatChanged(previous, audienceSeat)
        }
    }

    /** The audience seat changed hands ([previous] left it, [current] took it). */
    open fun onSelfSeatChanged(previous: LantaRenSeat?, current: LantaRenSeat?) {
        onRoomChanged(previous, current)
    }

    open fun onRoomChanged(oldSeat: LantaRenSeat?, newSeat: LantaRenSeat?) {
        onLantaRenChanged(newSeat, previousRoom = oldSeat)
    }

    open fun onLantaRenChanged(currentRoom: LantaRenSeat?, previousRoom: LantaRenSeat?) {
        onChanged(previousRoom, currentRoom)
    }

    open fun onChanged(oldInfo: LantaRenSeat?, newInfo: LantaRenSeat?) {}

    /** The room was dismissed: the room's event handler (LantaRenViewModel) shows the room-closed dialog once. */
    override fun closeRoom() {
        viewModelScope.launch { onRoomEventReceived(RoomClosed(roomId)) }
    }

    fun showRoomClosedNotice(event: RoomClosed) {
        if (roomClosedShown) return
        roomClosedShown = true
        confirmCloseDialog.value = confirmCloseDialog.value.copy(visible = true)
    }

    /** The room could not be entered: the page closes. */
    open fun onEnterRoomError() {
        viewModelScope.launch { emitDefaultEvent(this@RoomEventViewModel) }
    }

    /** Empties both seats. */
    override fun reset() {
        updateSeats(null, null)
    }

    /** The seats as they stand: the anchor's and the audience's. */
    internal fun getSeats(): LantaRenParticipantSeatsViewState = seatsState

    companion object {
        /** Moves a seat's volume indicator to its user's volume (0 to 100), when the map holds one. */
        fun applyVolume(seat: LantaRenSeat, volumes: Map<Int, Int>) {
            val volume = seat.userId.toIntOrNull()?.let { volumes[it] } ?: return
            MainScope().launch { seat.volume.animateTo(volume / 100f) }
        }
    }
}
