/*
 * Extends LiveReminderViewModel with the audience's login dialog and with entering the room again
 * after a sign-in. The login dialog state is wired to continueWithoutSigningIn and
 * onRequestDismissLoginDialog. pendingAction records the gift or line-up the user asked for.
 * onDialogResult runs that action once a result arrives, then clears it. joinRoom and
 * handleJoinResult both fetch the room through getRoomInfoAndEnterRoom, then route its result to
 * handleSuccess, handleRoomClosed or a failure toast with a kick event, and end with refreshAll.
 * Three callbacks registered at init end the live or finish the join step.
 */
package app.audience

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import amen.blessed.app.R
import app.analytics2.PageRoute
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.api.BaseViewModel.Companion.showToast
import app.api.BaseViewModel.Companion.getStringSafe as getStringResource
import app.audience.AudienceDialogBase as LantaRenAudienceBillState
import app.audience.ChatRoomViewModel as AudienceRoomViewModel
import app.io.IoCoroutineContext
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.User
import app.donation.BaseRoomViewModel.Companion.emitDefaultEvent
import app.event.PendingAction
import app.lantaren.LantaRenPageParameter
import app.api.ApiService
import app.coroutine2.CodedException
import app.cybeza.enterRoom
import app.donation.RoomInfoLookup
import app.lantaren.LantaRenPageDetail
import app.lantaren.RoomStateMapper
import amen.blessed.app.base.models.LantaRenDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AudienceViewModel(
    parameter: LantaRenPageParameter,
) : LiveReminderViewModel(parameter) {

    /**
     * Read and cleared by onDialogResult. onRequestDismissLoginDialog also clears it, so a
     * dismissed login runs nothing later.
     */
    var pendingAction: PendingAction? = null

    /**
     * True from the start of joinRoom until onJoinDone runs, which happens when either join
     * callback fires.
     */
    var joinInProgress = false

    /**
     * Positional arguments: the continue and dismiss handlers, then the same false flag that every
     * close below passes to copy.
     */
    internal val dialogState2 = mutableStateOf(AudienceLoginDialogViewState(
        ::continueWithoutSigningIn,
        ::onRequestDismissLoginDialog,
        false,
    ))

    /** The room's app-wide callbacks: the live has ended, the join step is done, the join step failed (its message shown). */
    private val roomClosed: () -> Unit = ::handleRoomClosed
    private val joinChat: () -> Unit = ::onJoinDone
    /**
     * A failed join also runs onJoinDone first, so the loading dialog hides and the flag resets
     * before the message shows.
     */
    private val joinChatError: (String) -> Unit = { message ->
        onJoinDone()
        showToast(message)
    }

    init {
        viewModelScope.launch {
            CallbackReceiver.add(Application, roomClosed)

            CallbackReceiver.add(Application, joinChat)
            CallbackReceiver.add(Application, joinChatError)
        }
    }

    /**
     * Same room fetch and outcome handling as joinRoom, but without the joinChat call, closing the
     * login dialog or reporting to onDialogResult.
     */
    suspend fun handleJoinResult(user: User) {
        resetLoadingFlags(this)
        // Main.immediate runs the fetch without a new dispatch when the caller is already on the
        // main thread.
        when (val res = withContext(Dispatchers.Main.immediate) {
            getRoomInfoAndEnterRoom(user = user, startedFrom = config)
        }) {
            is Success -> handleSuccess(res.pageDetail)
            RoomInfo2 -> handleRoomClosed()
            is Failed -> {
                // A reason of "timeout" gives "enter room failed:timeout". That text is both
                // posted as a KickedOffLineMessage with 0 and shown as a toast.
                val msg = "enter room failed:" + res.reason
                repository.listeners.postEvent(KickedOffLineMessage(msg, 0))
                showToast(msg)
                emitDefaultEvent(this)
            }
        }
        // Runs after every outcome, including a closed room or a failure.
        refreshAll()
    }

    /** The unfollow-the-anchor confirmation (CallbackDispatcher 28 shows it, `u2bb_2` 29 confirms it; the donation goal dialog holds the name `uiState`). */
    val unfollowAnchorState = mutableStateOf(AudienceUiState())

    fun dismissUnfollowDialog() {
        // copy changes only the flag, so the other fields of the state survive the close.
        unfollowAnchorState.value = unfollowAnchorState.value.copy(isShowUnfollowAnchorDialog = false)
    }

    fun getDialogState(): AudienceLoginDialogViewState {
        return dialogState2.value
    }

    /** Closes the login dialog. */
    fun dismissDialog() {
        // Unlike onRequestDismissLoginDialog, this keeps pendingAction, so a later onDialogResult
        // can still run it.
        dialogState2.value = AudienceLoginDialogViewState.copy(dialogState2.value, false)
    }

    protected open fun onRequestDismissLoginDialog() {
        pendingAction = null
        dialogState2.value = AudienceLoginDialogViewState.copy(dialogState2.value, false)
    }

    protected open fun continueWithoutSigningIn() {
        dialogState2.value = AudienceLoginDialogViewState.copy(dialogState2.value, false)
        // Continuing unsigned counts as Success: a pending line-up goes on to joinChat, while a
        // pending gift does nothing more.
        onDialogResult(RoomSessionController.Success)
    }

    protected suspend fun joinRoom(user: User) {
        joinInProgress = true

        resetLoadingFlags(this)

        // Starts the chat join with the JoinChatPop route before the room is fetched again.
        IoCoroutineContext.joinChat(user, PageRoute.JoinChatPop)

        val res = withContext(Dispatchers.Main.immediate) {
            getRoomInfoAndEnterRoom(user = user, startedFrom = config)
        }

        // The dialog closes and refreshAll runs before the result is inspected, whatever that
        // result is.
        dialogState2.value = AudienceLoginDialogViewState.copy(dialogState2.value, false)
        refreshAll()

        when (res) {
            is Success -> {
                handleSuccess(res.pageDetail)
                // Only this branch reports to onDialogResult, so a closed room or a failure leaves
                // pendingAction set.
                onDialogResult(RoomSessionController.Success)
            }
            RoomInfo2 -> {
                handleRoomClosed()
            }
            is Failed -> {
                val msg = "enter room failed:" + res.reason
                repository.listeners.postEvent(KickedOffLineMessage(msg, 0))
                showToast(msg)
                emitDefaultEvent(this)
            }
        }

        AppCoroutineScope.scope.launch {
            delay(3000L)
        }
    }

    /**
     * Example: a GiveGift action with Cancel launches a return to the gift's destination page,
     * calls checkAndShowReminder at once, then clears pendingAction. The launched coroutine uses
     * the local copy of the action, so the clearing does not affect it. With a null action none of
     * the three blocks runs and it only clears.
     */
    fun onDialogResult(result: RoomSessionController) {
        val action = pendingAction
        // Needs this instance to be an AudienceRoomViewModel; any other subclass fails here with a
        // ClassCastException.
        val viewModel = this as AudienceRoomViewModel

        val isGift = action is GiveGift
        val isLineUp = action == RequestLineUp.INSTANCE

        if (isGift) {
            viewModel.viewModelScope.launch {
                action as GiveGift
                val dest = action.destinationWhenDone()
                when (result) {
                    RoomSessionController.Success -> {}
                    RoomSessionController.Cancel -> backTo(page = dest, parameter = Unit)
                    RoomSessionController.Failed -> showSnackBar(
                        getStringResource(resId = R.string.send_gift_failed)
                    )
                }
            }
        } else if (!isLineUp && action != null) {
            // Any pending action other than a gift or a line-up throws at this first check, before
            // pendingAction is cleared, so the later checks never see it.
            throw NoWhenBranchMatchedException()
        }

        if (isGift) {
            when (result) {
                RoomSessionController.Success -> { /* nothing */ }
                RoomSessionController.Cancel -> viewModel.checkAndShowReminder()
                RoomSessionController.Failed -> viewModel.checkAndShowReminder()
            }
        } else if (!isLineUp && action != null) {
            throw NoWhenBranchMatchedException()
        }

        if (isLineUp) {
            when (result) {
                // Success and Failed both launch joinChat for the room; only Cancel skips it.
                RoomSessionController.Success -> {
                    viewModel.viewModelScope.launch {
                        viewModel.joinChat(roomId)
                    }
                }
                RoomSessionController.Cancel -> { /* nothing */ }
                RoomSessionController.Failed -> {
                    viewModel.viewModelScope.launch {
                        viewModel.joinChat(roomId)
                    }
                }
            }
        } else if (!isGift && action != null) {
            throw NoWhenBranchMatchedException()
        }

        pendingAction = null
    }

    /**
     * Enters the room again as [user], who has just signed in: the engine enters it with the
     * user's live account, and the room's detail is read anew (the first commit's RoomInfoLookup
     * request of the page's room, the one [startedFrom] names). A live that has ended (code 4307)
     * gives RoomInfo2, any other failure Failed with its reason.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRoomInfoAndEnterRoom(user: User, startedFrom: LantaRenPageParameter): LantaRenAudienceBillState =
        try {
            // Enters the room only when the user has a live user. Otherwise that step is skipped
            // and the room detail is still read.
            user.buildLiveUser?.let { enterRoom(repository, getApp(), it) }
            val block: suspend (ApiService) -> Any? = RoomInfoLookup(this).roomDetail
            // The lookup is cast to a plain two-argument function type so scope.execute accepts
            // it. A null detail ends as Failed("no room detail").
            val detail = scope.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenDetail?
            detail?.let(RoomStateMapper::toRoomState)?.let(::Success) ?: Failed("no room detail")
        } catch (e: CodedException) {
            // Code 4307 gives RoomInfo2; any other code gives Failed with the exception's message,
            // or an empty string when it has none.
            if (e.code == 4307) RoomInfo2 else Failed(e.message.orEmpty())
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming Failed. It
            // must precede the Exception catch, because CancellationException is itself an
            // Exception.
            throw e
        } catch (e: Exception) {
            Failed(e.message.orEmpty())
        }

    /** The room as the signed-in user sees it replaces the page's. */
    fun handleSuccess(pageDetail: LantaRenPageDetail) = updateUiState(pageDetail)

    /** The live has ended: the room-closed notice shows, and the live's dialogs close. */
    fun handleRoomClosed() {
        closeRoom()
        onLiveEnded()
    }

    /** The join step has shown its dialog: the loading closes and another join may start. */
    fun onJoinDone() {
        joinInProgress = false
        loadingDialogState.hide()
    }

    companion object {

        /** [handleJoinResult] as the compiled TopUpDialogContinuation calls it. */
        @JvmStatic
        suspend fun handleJoinResult(viewModel: AudienceViewModel, user: User) = viewModel.handleJoinResult(user)

        /**
         * True only when signed out and the login dialog has not been confirmed yet.
         */
        protected fun shouldShowPopup(): Boolean {
            return with(IoCoroutineContext) { !isLoggedIn() }
                    && !AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirm
        }
    }
}
