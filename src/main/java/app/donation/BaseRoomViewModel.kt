package app.donation

import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.launch.AppCoroutineScope
import app.model.RoomRole
import app.lantaren.Chat
import app.lantaren.FinishPage
import app.lantaren.LantaRenPageParameter
import app.lantaren.FinishState as LantaRenState
import app.cybeza.AlertEvent
import app.cybeza.FollowedAnchorEvent
import app.cybeza.GiveGiftMessage
import app.cybeza.GiveGiftDonationGoal
import app.cybeza.GiveGiftSummaryMessage
import app.cybeza.LikeTheRoom
import app.cybeza.LineUpCountChanged
import app.cybeza.Mute
import app.cybeza.MuteMicrophone
import app.cybeza.RoomActionBase
import app.cybeza.RoomCommandBase
import app.cybeza.RoomInfoResult
import app.cybeza.RoomManager
import app.cybeza.TheAnchorIsCallingTheAudience
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseRoomViewModel(
    style: RoomRole,
    var config: LantaRenPageParameter,
) : BaseViewModel() {
    val page = PageRoute.ChatroomDetailPage
    /**
     * Read once at construction; reassigning config leaves these unchanged, unlike the userName
     * and userId getters below.
     */
    val roomId = config.roomDetail.roomId
    val roomName = config.roomDetail.roomName
    val isAnchor = style == RoomRole.Anchor
    val isAudience = style == RoomRole.Audience
    val isLocked = !config.roomDetail.publicChat

    // Makes sure refreshRoom runs only for the first emitted event.
    val loading = AtomicBoolean(false)
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted with no collector is dropped.
     */
    val eventFlow = MutableSharedFlow<LantaRenState>()

    var active = false
    var firstLoad = true
    val repository = RoomManager(roomId, viewModelScope)

    /**
     * repository must be declared above this block, since initializers run in declaration order.
     */
    init {
        viewModelScope.launch {
            fetchRoomInfo()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so release runs on the
        // app-wide scope.
        AppCoroutineScope.scope.launch {
            release()
        }
    }

    open fun onStop() {
        active = false
    }

    open fun onMessage(message: String) {}

    open fun onStart() {}

    open fun onRestart() {}

    open fun onChat(chat: Chat) {}

    val userName get() = config.roomDetail.anchorName
    val userId get() = config.roomDetail.anchorId

    open suspend fun refreshRoom() {
        // Immediate avoids a redispatch when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            repository.refresh()
        }
    }

    open suspend fun onLineUpCountChanged(event: LineUpCountChanged) {}

    open suspend fun onRoomCommand(event: RoomCommandBase) {}

    open suspend fun onGiveGiftSummaryMessage(event: GiveGiftSummaryMessage) {}

    open suspend fun onLikeTheRoom(event: LikeTheRoom) {}

    open suspend fun onGiveGiftMessage(event: GiveGiftMessage) {}

    open suspend fun onAlert(event: AlertEvent) {}

    open suspend fun onResume() {}

    open suspend fun onPause() {}

    open suspend fun onFollowedAnchor(event: FollowedAnchorEvent) {}

    /** A gift towards the room's donation goal. */
    open suspend fun onGiveGiftDonationGoal(event: GiveGiftDonationGoal) {}

    /** The IM connection is being established again. */
    open fun onReconnecting() {}

    /** The IM connection is back. */
    open fun onOnline() {}

    /** The IM connection failed with [exception]. */
    open fun onOffline(exception: String?) {}

    /** The anchor dropped out of the room and may return. */
    open suspend fun onAnchorReconnecting() {}

    /** The anchor is back in the room. */
    open suspend fun onAnchorReturned() {}

    /** The room engine reported an error. */
    open fun onVoiceChatError(message: String?) {}

    abstract suspend fun onMuteMicrophone(event: MuteMicrophone)

    abstract suspend fun onMute(event: Mute)

    abstract suspend fun onRoomAction(event: RoomActionBase)

    abstract suspend fun onAnchorCallingAudience(event: TheAnchorIsCallingTheAudience)

    abstract fun showUser(userId: String, userName: String, userAvatar: String)

    abstract fun setUserMuted(userId: String, muted: Boolean)

    abstract fun updateMembers(speakers: List<*>, lineUp: List<*>, audience: List<*>)

    /** The speakers' volumes by user id, as the engine reports them. */
    abstract fun onNotifyVolumeInfo(map: Map<String, Int>)

    abstract fun reset()

    /**
     * The first event waits for refreshRoom before it is emitted; loading is never reset here, so
     * later events skip the refresh.
     */
    suspend fun emitEvent(event: LantaRenState) {
        if (!loading.getAndSet(true)) {
            refreshRoom()
        }
        eventFlow.emit(event)
    }

    abstract fun release()

    companion object {
        // Emits FinishPage; if it is the first event, the room is refreshed first.
        suspend fun emitDefaultEvent(viewModel: BaseRoomViewModel) {
            viewModel.emitEvent(FinishPage())
        }
    }

    /** Starts the room [roomId]: enters it on the engine when it is this view model's room, else null. */
    suspend fun startRoom(roomId: String?): RoomInfoResult? {
        if (roomId != this.roomId) return null
        return fetchRoomInfo()
    }

    // Repository calls run on the main dispatcher.
    suspend fun fetchRoomInfo() = withContext(Dispatchers.Main.immediate) {
        repository.loadRoomInfo()
    }
}
