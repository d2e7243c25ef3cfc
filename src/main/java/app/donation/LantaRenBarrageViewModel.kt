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
import app.lantaren.LantaRenPickedBarrageAnimated
import app.lantaren.LantaRenPickedBarragesDialogViewState
import app.lantaren.BarrageActionPopupViewState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import app.lantaren.PickAction
import app.lantaren.SortOrder
import app.lantaren.sort.BarrageSortState
import app.model.LantaRenEditBarrageState
import app.model.RoomRole
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cybeza.RoomResultBase
import app.dispatch.call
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
abstract class LantaRenBarrageViewModel(style: RoomRole, parameter: LantaRenPageParameter) :
    DonationGoalViewModel(style, parameter) {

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
        prayerState.engine.closeLocalMicrophone()
    }

    /** A mute of the room's messages; the room's mute settings come with the next room detail. */
    override suspend fun onMute(event: Mute) {
        refreshRoom()
    }

    // --- The picked-barrages dialog (the room's recommend wall) ---

    /** The room whose recommend wall the dialog's lists page through. */
    @JvmField
    val sortOwner: String = roomId

    /** The room's first-load flag, which decides which of the dialog's lists a barrage action reloads. */
    var isFirstLoad: Boolean
        get() = firstLoad
        @JvmName("setIsFirstLoad") set(value) { firstLoad = value }

    /** The barrage whose popup opened the dialog, with its visibility. */
    internal var pickedBarrageDialog: LantaRenPickedBarrageAnimated? = null

    /** The picked barrage the popup opened, with its list's order (CallbackDispatcher's default case). */
    val barrageSortState: MutableState<BarrageSortState> = mutableStateOf(BarrageSortState())

    private val barrageActionStateHolder = mutableStateOf(
        LantaRenPickedBarragesDialogViewState(
            visible = false,
            anchorSortType = SortOrder.DescendingOrder,
            audienceSortType = SortOrder.DescendingOrder,
            onClickSort = ActionDispatcher(1, this, LantaRenBarrageViewModel::class.java, "onClickSort", "onClickSort(Z)V", 0, 6),
            anchorBarrages = createPickedBarrageState(),
            audienceBarrages = createTopBarrageState(),
            onClickBarrage = { _, _, _ -> },
            dismissDialog = DonationActionRef(0, this, LantaRenBarrageViewModel::class.java, "dismissPickedBarragesDialog", "dismissPickedBarragesDialog()V", 0, 9) as () -> Any?,
        ),
    )

    @get:JvmName("getBarrageActionState")
    internal val barrageActionState: LantaRenPickedBarragesDialogViewState get() = barrageActionStateHolder.value

    @JvmName("setBarrageActionState")
    internal fun setBarrageActionState(state: LantaRenPickedBarragesDialogViewState) {
        barrageActionStateHolder.value = state
    }

    internal fun currentPickedState(): LantaRenPickedBarragesDialogViewState = barrageActionState

    internal fun setPickedState(state: LantaRenPickedBarragesDialogViewState) = setBarrageActionState(state)

    /** The picked list's barrages, loaded afresh. */
    internal fun pickedBarragesState() = createPickedBarrageState()

    /** The picked list's sort when the dialog opens: newest first. */
    internal fun barrageSortState() = SortOrder.DescendingOrder

    /** The picked-barrages dialog was opened: the room's page enters again. */
    fun onEnterPage() = onEnter()

    /**
     * The action popup of a barrage (Top, UnTop, UnPin; ActionDispatcher cases 3-5), at the bounds
     * its row reports (case 2); hidden with its barrage cleared (DonationActionRef case 8).
     */
    val noticeStateHolder: MutableState<BarrageActionPopupViewState> = mutableStateOf(
        BarrageActionPopupViewState(
            visible = false,
            grayTheme = false,
            selectedBarrage = null,
            selectedBarrageRect = Rect.Zero,
            dispatchSelectedBarrageRect = ActionDispatcher(1, this, LantaRenBarrageViewModel::class.java, "dispatchSelectedBarrageRect", "dispatchSelectedBarrageRect(Landroidx/compose/ui/geometry/Rect;)V", 0, 2),
            onClickTop = ActionDispatcher(1, this, LantaRenBarrageViewModel::class.java, "onClickTop", "onClickTop(Lapp/lantaren/LantaRenPickedBarrage;)V", 0, 3),
            onClickUnTop = ActionDispatcher(1, this, LantaRenBarrageViewModel::class.java, "onClickUnTop", "onClickUnTop(Lapp/lantaren/LantaRenPickedBarrage;)V", 0, 4),
            onClickPin = { Unit },
            onClickUnPin = ActionDispatcher(1, this, LantaRenBarrageViewModel::class.java, "onClickUnPin", "onClickUnPin(Lapp/lantaren/LantaRenPickedBarrage;)V", 0, 5),
            dismissPopup = DonationActionRef(0, this, LantaRenBarrageViewModel::class.java, "dismissBarrageActionPopup", "dismissBarrageActionPopup()V", 0, 8) as () -> Any?,
        ),
    )

    fun noticeState(): BarrageActionPopupViewState = noticeStateHolder.value

    /** [noticeStateHolder] under the names the popup's bounds callbacks (ActionDispatcher cases 2, 10) use. */
    val popupState: MutableState<BarrageActionPopupViewState> get() = noticeStateHolder

    val popupHolder: MutableState<BarrageActionPopupViewState> get() = noticeStateHolder

    fun popupState(): BarrageActionPopupViewState = noticeState()

    /** The wall's every barrage, in the anchor list's order. */
    fun createPickedBarrageState() = pagedWall(0)

    /** The wall's picked barrages, in the audience list's order. */
    fun createTopBarrageState() = pagedWall(1)

    @Suppress("UNCHECKED_CAST")
    private fun pagedWall(index: Int) =
        Pager(PagingConfig(20), null, PageSortTypeProvider(this, index) as () -> PageSortedList).flow.cachedIn(viewModelScope)

    /**
     * Pins [messageId] to the top of the wall, takes it off the top, or off the picked list; false
     * (with the error shown) when the server refuses.
     */
    open suspend fun sendBarrageAction(messageId: String, action: PickAction): Boolean = try {
        val body = when (action) {
            PickAction.Top -> LantaRenEditBarrageState(roomId, messageId, 1, null)
            PickAction.UnTop -> LantaRenEditBarrageState(roomId, messageId, 0, null)
            PickAction.Pin -> LantaRenEditBarrageState(roomId, messageId, null, 1)
            PickAction.UnPin -> LantaRenEditBarrageState(roomId, messageId, null, 0)
        }
        scope.call { it.editRecommendWall(body) }
        true
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        showError(e)
        false
    }

    /** [action] applied on the wall to the barrage [id] in the background; when it went through, both lists load again. */
    fun updateBarrageState(id: Long, action: PickAction) {
        viewModelScope.launch {
            if (sendBarrageAction(id.toString(), action)) {
                setBarrageActionState(
                    barrageActionState.copy(anchorBarrages = createPickedBarrageState(), audienceBarrages = createTopBarrageState()),
                )
            }
        }
    }

    /** The loading dialog of a barrage action closes. */
    fun notifyChanged() {
        loadingDialogState.hide()
    }

    /** The wall's top message was replaced or dismissed: both lists load again. */
    open suspend fun handleBarrageEvent(event: RoomResultBase) {
        setBarrageActionState(
            barrageActionState.copy(anchorBarrages = createPickedBarrageState(), audienceBarrages = createTopBarrageState()),
        )
    }

    companion object {
        /** handleBarrageEvent called the compiled way (the view model first), as its resume frame does. */
        @JvmStatic
        suspend fun handleBarrageEvent(owner: LantaRenBarrageViewModel, event: RoomResultBase?) {
            if (event != null) owner.handleBarrageEvent(event)
        }

        /** sendBarrageAction called the compiled way, as its resume frame does. */
        @JvmStatic
        suspend fun sendBarrageAction(owner: LantaRenBarrageViewModel, messageId: String?, action: PickAction?): Boolean =
            messageId != null && action != null && owner.sendBarrageAction(messageId, action)
    }
}
