/*
 * Runs the anchor's side of a room's line-up: the list dialog of waiting and seated users, seat
 * invitations, the auto-invite switch, the end-chat prompt and a few top-up retention helpers. The
 * list's state lives in lineUpListState and is replaced whole through updateUiState, and
 * buildUiState wires its callbacks back to this view model's methods. Room commands and count
 * changes go through the companion's handlers into updateTakeSeatJob and handleInviteResult. An
 * invitation starts with startInvite, which sets pendingInvite, and ends when cancelInvite or a
 * reply carrying the same requestId clears it.
 */
package anchor.mute

import app.lantaren.LineUpWaitingUser as LineUpInvitedUser
import app.order.ActionDispatcher
import amen.blessed.app.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.launch.AppPreferences
import app.launch.ToastUtils
import app.dispatch5.DispatchLambda
import coroutine.CoroutineDispatchers
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Job
import app.dialog2.LoadingDialogViewState
import dispatching.DispatcherSet
import app.model.RoomRole
import app.achievement.ui2.RoomSuspendLambda
import app.balancehistory.LantaRenAction
import app.balancehistory.compose.ActionDispatcher as KickAction
import app.cybeza.FailedResult
import app.cybeza.GiveUpLineRequest
import app.cybeza.kickUser
import app.cybeza.InviteTakeSeatResult
import app.cybeza.LineUpCountChanged
import app.cybeza.GiveUpLineRequest as LineUpNotice
import app.cybeza.RequestLineUpRequest
import app.cybeza.ResponseTheInviteTakeSeatRequest
import app.cybeza.RoomCommandBase
import app.cybeza.RoomResponse
import app.cybeza.SuccessResult
import seat.SeatController
import seat.UserState
import seatupdate.SeatUpdateHandler
import app.api.BaseViewModel.Companion.showToast
import app.api.BaseViewModel.Companion.getStringSafe
import app.lantaren.LantaRenConfirmDialogViewState
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenParticipantsChatLine
import app.lantaren.LantaRenSeat
import app.lantaren.LineUpInSeatUser as LantaRenLineUpInSeatUser
import app.lantaren.LineUpWaitingUser
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import app.model.TopUpRetentionRecord
import app.time.TimeRangeFormatter
import anchor.mute.AnchorLineUpListDialogViewState as AnchorLineUpListViewState
import anchor.mute.LineUpViewModel
import anchor.mute.LineUpViewModel as AnchorLineUpViewModel

/**
 * Abstract, so only a subclass is ever built, and the role handed to SeatController is always
 * RoomRole.Anchor.
 */
abstract class LineUpViewModel(parameter: LantaRenPageParameter) : SeatController(RoomRole.Anchor, parameter) {

    /**
     * The one source for the list dialog; updates go through copy and then updateUiState, so
     * Compose observers see each change and fields that were not touched keep their values.
     */
    val lineUpListState: MutableState<AnchorLineUpListViewState>
    /**
     * The loading dialog's visible and cancelable fields are states of their own, so
     * clearAutoInvite flips the inner visible without replacing this outer value.
     */
    val autoInviteStates: MutableState<LoadingDialogViewState>

    /**
     * Its button callbacks are swapped each time onClickKickOutUser opens the prompt, so they
     * always refer to the user who was clicked last.
     */
    val endChatDialogState: MutableState<LantaRenConfirmDialogViewState>

    /**
     * 35 * 1000L gives 35000 milliseconds; the L suffix keeps the product a Long.
     */
    val timeoutMillis = 35 * 1000L
    /**
     * Insertion-ordered with duplicates dropped by LineUpUser equality; updateWaitingUsers
     * replaces its whole content.
     */
    @JvmField internal val inviteRequests = LinkedHashSet<LineUpUser>()
    @JvmField val inviteTimestamps = LinkedHashMap<String, Long>()

    /**
     * Read by ensureLineUpJob so a second line-up job is not launched while this one is active.
     */
    var lineUpJob: Job? = null
    /**
     * Owned by updateTakeSeatJob: active only while the list is visible, cancelled and null
     * otherwise.
     */
    var takeSeatJob: Job? = null
    var autoInviteEnabled = false
    /**
     * At most one open invitation is tracked; while it is non-null, autoInviteState reports false.
     */
    internal var pendingInvite: InviteUserJob? = null

    /**
     * Starting states are placeholders with empty callbacks and a hidden list. The switch is read
     * from AppPreferences so the saved setting is shown before buildUiState supplies the real
     * callbacks.
     */
    init {
        lineUpListState = mutableStateOf(
            AnchorLineUpListViewState(
                visible = false,
                autoInviteTakeSeat = AppPreferences.autoInviteTakeSeat,
                onSwitchAutoInviteTakeSeat = {},
                title = "",
                waitingTakeSeat = false,
                inSeatUser = null,
                waitingUsers = emptyList(),
                onClickInviteUser = {},
                onClickCancelInviteUser = {},
                onClickKickOutUser = {},
                onDismiss = {}
            )
        )
        autoInviteStates = mutableStateOf(
            LoadingDialogViewState(
                visible = mutableStateOf(false),
                cancelable = mutableStateOf(true)
            )
        )
        // The prompt's texts are read once here through getStringSafe; the title stays empty.
        endChatDialogState = mutableStateOf(
            LantaRenConfirmDialogViewState(
                visible = false,
                title = "",
                message = getStringSafe(R.string.end_chat_with_this_user),
                rightButtonText = getStringSafe(R.string.confirm_en),
                leftButtonText = getStringSafe(R.string.cancel_en),
                onClickRightButton = {},
                onClickLeftButton = {}
            )
        )
    }

    /**
     * Launches RoomCloseCoroutine with tag 1. The job is not stored in lineUpJob, so
     * ensureLineUpJob does not see it when it checks for an active job.
     */
    final override fun onRoomJoined() {
        CoroutineLauncher.launch(viewModelScope, null, null, RoomCloseCoroutine(this, null, 1), 3)
    }

    override fun onRoomChanged(
        oldSeat: LantaRenSeat?,
        newSeat: LantaRenSeat?
    ) {
        // The base class handles the change first, so the seat state it keeps is current before
        // this level reacts.
        super.onRoomChanged(oldSeat, newSeat)
        // With no new seat, the line-up job is restarted if it is not running; with a seat,
        // RoomSuspendLambda tag 12 is launched with that seat.
        if (newSeat == null) {
            ensureLineUpJob()
        } else {
            CoroutineLauncher.launch(viewModelScope, null, null, RoomSuspendLambda(this, newSeat, null, 12), 3)
        }
    }

    final override fun onSeatListChanged(list: List<*>?, list2: List<*>?, list3: List<*>?) {
        super.onSeatListChanged(list, list2, list3)
        // A null or empty third list leaves the take-seat job as it is.
        if (list3 != null && list3.isNotEmpty()) {
            updateTakeSeatJob()
        }
    }

    /**
     * Idempotent while a job runs: a second call during an active job returns at once. After the
     * job completes or is cancelled, isActive is false, so a fresh job with tag 0 is launched.
     */
    fun ensureLineUpJob() {
        val job = lineUpJob
        if (job != null && job.isActive) {
            return
        }
        lineUpJob = CoroutineLauncher.launch(viewModelScope, null, null, RoomCloseCoroutine(this, null, 0), 3)
    }

    /** The line-up list's title, the same words as the dialog's title bar. */
    fun getLineUpTitle(): String = getStringSafe(R.string.chat_line)

    fun currentUiState(): AnchorLineUpListViewState {
        return lineUpListState.value
    }

    fun updateUiState(state: AnchorLineUpListViewState) {
        lineUpListState.value = state
    }

    // Keeps the take-seat job running only while the line-up list is shown.
    fun updateTakeSeatJob() {
        // Visible: an active job is reused, otherwise RoomSuspendLambda tag 13 is launched.
        // Hidden: any job is cancelled and the field cleared, so no read keeps running behind a
        // closed list.
        if (currentUiState().visible) {
            val job = takeSeatJob
            if (job != null && job.isActive) {
                return
            }
            takeSeatJob = CoroutineLauncher.launch(viewModelScope, null, null, RoomSuspendLambda(this, null, 13), 3)
            return
        }

        takeSeatJob?.cancel(null)
        takeSeatJob = null
    }

    /**
     * invokeOnCompletion attaches DispatchLambda tag 2, which runs however the job ends, including
     * by cancellation. The record is written after the launch and replaces whatever pendingInvite
     * held before.
     */
    fun startInvite(userId: String, requestId: String) {
        val job = CoroutineLauncher.launch(viewModelScope, null, null, AdShowCoroutine(this, userId, requestId, null, 1), 3)
        job.invokeOnCompletion(DispatchLambda(this, 2)::invoke)
        pendingInvite = InviteUserJob(userId, requestId, job)
    }

    /**
     * Only the user of the open invitation can be cancelled. For example, with an invitation
     * pending for "a", a call with "b" returns false and changes nothing. A match runs
     * SeatTimeoutCheck on the background dispatcher, then RecordTimestampLambda tag 2 on main, one
     * after the other, and then clears the invitation.
     */
    suspend fun cancelInvite(userId: String): Boolean {
        val pendingInvite = pendingInvite ?: return false
        if (pendingInvite.userId != userId) {
            return false
        }
        val requestId = pendingInvite.requestId
        CoroutineLauncher.withContext(CoroutineDispatchers.background, SeatTimeoutCheck(this, false, userId, requestId, null))
        CoroutineLauncher.withContext(DispatcherSet.INSTANCE.main, RecordTimestampLambda(this, userId, null, 2))
        clearPendingInvite()
        return true
    }

    fun clearPendingInvite() {
        // The job is read before the field is nulled. Cancelling it still fires the completion
        // handler set in startInvite.
        pendingInvite?.job?.cancel(null)
        pendingInvite = null
    }

    /**
     * Switches to the main dispatcher and hands the view model to
     * AdShowCoroutine.switchAutoInvite.
     */
    final override suspend fun switchAutoInvite(enabled: Boolean) =
        CoroutineLauncher.withContext(DispatcherSet.INSTANCE.main) { AdShowCoroutine.switchAutoInvite(this@LineUpViewModel, enabled) }

    suspend fun handleInviteResult(result: ResponseTheInviteTakeSeatRequest) {
        val requestId = result.requestId
        // Accept and Cancel each show their toast and run RecordTimestampLambda tag 1 with the
        // requestId. Later only shows a toast, and a null result does nothing.
        when (result.result) {
            InviteTakeSeatResult.Accept -> {
                ToastUtils.showToast(
                    ToastUtils.getCurrentContext().getString(R.string.audience_response_the_invite_take_seat_accept),
                    false
                )
                CoroutineLauncher.withContext(DispatcherSet.INSTANCE.main, RecordTimestampLambda(this, requestId, null, 1))
            }
            InviteTakeSeatResult.Cancel -> {
                ToastUtils.showToast(
                    ToastUtils.getCurrentContext().getString(R.string.audience_response_the_invite_take_seat_cancel),
                    false
                )
                CoroutineLauncher.withContext(DispatcherSet.INSTANCE.main, RecordTimestampLambda(this, requestId, null, 1))
            }
            InviteTakeSeatResult.Later -> ToastUtils.showToast(
                ToastUtils.getCurrentContext().getString(R.string.audience_response_the_invite_take_seat_later),
                false
            )
            null -> {}
        }
        // A reply to an older request leaves the current invitation open; only a matching
        // requestId clears it.
        if (pendingInvite?.requestId == requestId) {
            clearPendingInvite()
        }
        // Re-checks the list's visibility so the take-seat job follows the new state.
        updateTakeSeatJob()
    }

    suspend fun sendInviteResponse(userId: String): Boolean {
        // The earlier state is saved before the entry is set to PENDING, so a failure can restore
        // it.
        val previousState = userStates[userId]
        setUserState(userId, UserState.PENDING)
        val roomManager = roomManager
        val response = CoroutineLauncher.withContext(DispatcherSet.INSTANCE.main) { kickUser(roomManager, userId) } as RoomResponse
        return when (response) {
            is FailedResult -> {
                showToast(response.reason)
                // With no earlier entry the key is removed, so PENDING is not left behind. On
                // success PENDING stays in place.
                if (previousState == null) userStates.remove(userId) else setUserState(userId, previousState)
                false
            }
            is SuccessResult -> true
        }
    }

    /** The room's line-up commands also move the list's job and the open invitation (see handleRoomCommand). */
    override suspend fun handleCommand(command: RoomCommandBase) {
        // The base class handles the command before the line-up handling in the companion.
        super.handleCommand(command)
        handleRoomCommand(this, command)
    }

    final override suspend fun emit(triggerReason: LineUpCountChanged) {
        // The count change goes through the companion's handler, which updates the seat and then
        // the take-seat job.
        handleLineUpChanged(this, triggerReason)
    }

    /** The levels below this one handle the count change first (see handleLineUpChanged). */
    internal suspend fun emitToBase(event: LineUpCountChanged) = super.emit(event)

    /** The seat's line as the level below reads it (see AdShowCoroutine.switchAutoInvite). */
    internal suspend fun switchAutoInviteOfBase(forceCancelTakeSeat: Boolean) = super.switchAutoInvite(forceCancelTakeSeat)

    /** The users waiting in line, the ones the auto-invite loop picks from. */
    internal fun updateWaitingUsers(items: List<LineUpUser>) {
        // Clear and then addAll leave the set equal to the distinct items in first-seen order; an
        // empty list empties it.
        inviteRequests.clear()
        inviteRequests.addAll(items)
    }

    /** Marks the user of the line while a request about them is on its way. */
    fun setUserState(userId: String, state: UserState) {
        userStates[userId] = state
    }

    /** Where the users of the line stand while the anchor acts on them. */
    val userStates = LinkedHashMap<String, UserState>()

    /** Whether the anchor's seat should be offered to the next user in line now: auto-invite is on, the seat is free and no invitation is open. */
    fun autoInviteState(): Boolean =
        currentUiState().autoInviteTakeSeat && seatsState.audienceSeat == null && pendingInvite == null

    /** The seat's line-up count was clicked: the list opens and its line is read (see updateTakeSeatJob). */
    override fun showChatLineDialog() {
        // Visible is set before updateTakeSeatJob runs, because that method reads it. In the other
        // order the job would be cancelled instead of launched.
        updateUiState(currentUiState().copy(visible = true))
        updateTakeSeatJob()
    }

    /** The list hidden: the first commit's LantaRenAction tag 14, the list's own dismiss (a read still running finds it hidden). */
    override fun hideChatLineDialog() =
        LantaRenAction(0, this, LineUpViewModel::class.java, "dismissLineUpListDialog", "dismissLineUpListDialog()V", 0, 14).invoke()

    /** The list's switch: kept in the preferences; turned on while the seat is free, the next user in line is invited. */
    fun switchAutoInviteTakeSeat(enabled: Boolean) {
        // Saved to the preferences and to the list state. Turning the switch off does not stop
        // lineUpJob; turning it on only makes sure the job is running.
        AppPreferences.autoInviteTakeSeat = enabled
        updateUiState(currentUiState().copy(autoInviteTakeSeat = enabled))
        if (enabled) {
            ensureLineUpJob()
        }
    }

    fun onClickInviteUser(user: LineUpWaitingUser) {
        startInvite(user.userId, user.requestId)
    }

    fun onClickCancelInviteUser(user: LineUpInvitedUser) {
        // cancelInvite suspends, so it runs in viewModelScope, and its Boolean result is dropped.
        viewModelScope.launch { cancelInvite(user.userId) }
    }

    /**
     * Asks first; confirmed, the user's chat ends and they leave the seat. The prompt's close is the first commit's
     * LantaRenAction tag 15, the confirmed kick its app.balancehistory.compose.ActionDispatcher case 4.
     */
    fun onClickKickOutUser(user: LantaRenLineUpInSeatUser) {
        // One dismiss action serves both buttons, so confirming closes the prompt before
        // KickAction 4 runs with the captured user.
        val dismiss = LantaRenAction(0, this, LineUpViewModel::class.java, "dismissEndChatDialog", "dismissEndChatDialog()V", 0, 15)
        endChatDialogState.value = endChatDialogState.value.copy(
            visible = true,
            onClickRightButton = {
                dismiss()
                KickAction(4, this, user)()
            },
            onClickLeftButton = dismiss,
        )
    }

    /** The record of the top-up retention offer when it was shown today, else null. */
    fun topUpRetentionRecord(): State<TopUpRetentionRecord?> =
        mutableStateOf(AppPreferences.topUpRetentionRecord?.takeIf { TimeRangeFormatter.todayKey() in it.days })

    /** The top-up retention offer is on while it was shown fewer than five times. */
    fun canRetainTopUp() = TopUpRetainCheck((AppPreferences.topUpRetentionRecord?.days?.size ?: 0) < 5)

    /** The top-up items picked in the retention offer. */
    val selectedItems = mutableStateListOf<TopUpRetainItem>()

    /** The time left on each picked item's offer, by its id. */
    val remainingById = mutableStateMapOf<String, Long>()

    /**
     * Static entry points that take the view model as an explicit argument.
     */
    companion object {

        @JvmStatic
        internal suspend fun switchAutoInviteTakeSeat2(manager: LineUpViewModel, reason: Boolean) =
            manager.switchAutoInviteOfBase(reason)

        @JvmStatic
        suspend fun sendInvite(viewModel: LineUpViewModel, userId: String, requestId: String) {
            // RecordTimestampLambda tag 0 runs on main first, then SeatTimeoutCheck runs on the
            // background dispatcher with the user and request; each withContext finishes before
            // the next one starts.
            CoroutineLauncher.withContext(DispatcherSet.INSTANCE.main, RecordTimestampLambda(viewModel, userId, null, 0))
            CoroutineLauncher.withContext(CoroutineDispatchers.background, SeatTimeoutCheck(viewModel, userId, requestId, null))
        }

        @JvmStatic
        fun clearAutoInvite(viewModel: LineUpViewModel) {
            // Hides the loading dialog through its inner state and leaves the outer value
            // untouched.
            viewModel.autoInviteStates.value.visible.value = false
        }

        @JvmStatic
        suspend fun handleRoomCommand(viewModel: AnchorLineUpViewModel, command: RoomCommandBase) {
            // A line-up request refreshes the take-seat job, an invitation reply goes to
            // handleInviteResult, and LineUpNotice does nothing. As a statement, this when lets
            // any other command pass without action.
            when (command) {
                is RequestLineUpRequest -> viewModel.updateTakeSeatJob()
                is ResponseTheInviteTakeSeatRequest -> viewModel.handleInviteResult(command)
                is LineUpNotice -> Unit
            }
        }

        @JvmStatic
        suspend fun handleLineUpChanged(viewModel: LineUpViewModel, event: LineUpCountChanged) {
            // The seat update runs before the take-seat job is re-checked.
            SeatUpdateHandler.handleSeatUpdate(viewModel, event)
            viewModel.updateTakeSeatJob()
        }

        @JvmStatic
        internal fun buildUiState(
            viewModel: LineUpViewModel,
            chat: LantaRenParticipantsChatLine
        ): AnchorLineUpListViewState {
            val inSeatUser = chat.inSeatUser
            val waitingUsers = chat.waitingUsers
            var hasCallingUser = false
            // The scan stops at the first calling user. For [idle, calling, calling] it ends on
            // the second user with true; an empty list gives false.
            for (user in waitingUsers) {
                if (user.isCalling) {
                    hasCallingUser = true
                    break
                }
            }

            // The built state is always visible. The switch value is copied from the current state
            // so a rebuild does not reset it. The callbacks are bound to this view model's methods
            // by tags 20 to 23, and onDismiss uses tag 14, the same action as hideChatLineDialog.
            return AnchorLineUpListViewState(
                visible = true,
                autoInviteTakeSeat = viewModel.currentUiState().autoInviteTakeSeat,
                onSwitchAutoInviteTakeSeat = ActionDispatcher(
                    1,
                    viewModel,
                    LineUpViewModel::class.java,
                    "switchAutoInviteTakeSeat",
                    "switchAutoInviteTakeSeat(Z)V",
                    0,
                    20
                ) as (Any?) -> Unit,
                title = viewModel.getLineUpTitle(),
                waitingTakeSeat = hasCallingUser,
                inSeatUser = inSeatUser,
                waitingUsers = waitingUsers,
                onClickInviteUser = ActionDispatcher(
                    1,
                    viewModel,
                    LineUpViewModel::class.java,
                    "onClickInviteUser",
                    "onClickInviteUser(Lamen/blessed/app/room/internal/room/logic/LantaRenLineUpWaitingUser;)V",
                    0,
                    21
                ) as (Any?) -> Unit,
                onClickCancelInviteUser = ActionDispatcher(
                    1,
                    viewModel,
                    LineUpViewModel::class.java,
                    "onClickCancelInviteUser",
                    "onClickCancelInviteUser(Lamen/blessed/app/room/internal/room/logic/LantaRenLineUpWaitingUser;)V",
                    0,
                    22
                ) as (Any?) -> Unit,
                onClickKickOutUser = ActionDispatcher(
                    1,
                    viewModel,
                    LineUpViewModel::class.java,
                    "onClickKickOutUser",
                    "onClickKickOutUser(Lamen/blessed/app/room/internal/room/logic/LantaRenLineUpInSeatUser;)V",
                    0,
                    23
                ) as (Any?) -> Unit,
                onDismiss = LantaRenAction(
                    0,
                    viewModel,
                    LineUpViewModel::class.java,
                    "dismissLineUpListDialog",
                    "dismissLineUpListDialog()V",
                    0,
                    14
                )
            )
        }
    }
}
