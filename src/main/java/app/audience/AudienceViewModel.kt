package app.audience

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import amen.blessed.app.R
import app.analytics2.PageRoute
import app.common.resetLoadingFlags
import app.common.showToast
import app.io.IoCoroutineContext
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.User
import app.roomevents.emitDefaultEvent
import app.util3.PendingAction
import app.lantaren.LantaRenPageParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AudienceViewModel(
    parameter: LantaRenPageParameter,
) : LiveReminderViewModel(parameter) {

    /**
     * Resumed when the login dialog resolves; onDialogResult always resets it to null.
     */
    var pendingAction: PendingAction? = null

    protected var joinInProgress = false

    private val dialogState2 = mutableStateOf(AudienceLoginDialogViewState(
        visible = false,
        continueWithoutSigningIn = ::continueWithoutSigningIn,
        dismissDialog = ::onRequestDismissLoginDialog,
    ))

    init {
        // Runs in a launched coroutine, so registration happens after construction returns.
        viewModelScope.launch {
            CallbackReceiver.add(Application, roomClosed)

            CallbackReceiver.add(Application, joinChat)
            CallbackReceiver.add(Application, joinChatError)
        }
    }

    protected suspend fun handleJoinResult(user: User) {
        resetLoadingFlags()
        when (val res = withContext(Dispatchers.Main.immediate) {
            getRoomInfoAndEnterRoom(user = user, startedFrom = thisRoomPageParameter)
        }) {
            is Success -> handleSuccess(res.pageDetail)
            RoomInfo2 -> handleRoomClosed()
            is Failed -> {
                val msg = "enter room failed:" + res.reason
                _roomManager.messages.notify(KickedOffLineMessage(msg))
                showToast(msg)
                emitDefaultEvent()
            }
        }
        // Runs after every outcome, including closed-room and failure.
        publishState()
    }

    fun getDialogState(): AudienceLoginDialogViewState {
        return dialogState2.value
    }

    protected open fun onRequestDismissLoginDialog() {
        // Dismissing drops the deferred action so it is never replayed.
        pendingAction = null
        dialogState2.value = dialogState2.value.copy(visible = false)
    }

    protected open fun continueWithoutSigningIn() {
        dialogState2.value = dialogState2.value.copy(visible = false)
        // Keeps pendingAction and reports Success so the deferred action proceeds.
        onDialogResult(RoomSessionController.Success)
    }

    protected suspend fun joinRoom(user: User) {
        joinInProgress = true

        resetLoadingFlags()

        IoCoroutineContext.joinChat(user, PageRoute.JoinChatPop)

        val res = withContext(Dispatchers.Main.immediate) {
            getRoomInfoAndEnterRoom(user = user, startedFrom = thisRoomPageParameter)
        }

        // Hidden and published whatever the result, before branching on it.
        dialogState2.value = dialogState2.value.copy(visible = false)
        publishState()

        when (res) {
            is Success -> {
                handleSuccess(res.pageDetail)
                // Only success resumes the pending action; other branches leave it set.
                onDialogResult(RoomSessionController.Success)
            }
            RoomInfo2 -> {
                handleRoomClosed()
            }
            is Failed -> {
                val msg = "enter room failed:" + res.reason
                _roomManager.messages.notify(KickedOffLineMessage(msg))
                showToast(msg)
                emitDefaultEvent()
            }
        }

        AppCoroutineScope.launch {
            delay(3000L)
        }
    }

    fun onDialogResult(result: RoomSessionController) {
        // Snapshot first: the launched coroutine may run after pendingAction is cleared below.
        val action = pendingAction
        // Only an AudienceRoomViewModel may call this; other subclasses fail the cast.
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
            // Any non-null action other than GiveGift or RequestLineUp throws; null falls through.
            throw NoWhenBranchMatchedException()
        }

        if (isGift) {
            // After a gift, Cancel and Failed both re-check the reminder.
            when (result) {
                RoomSessionController.Success -> { /* nothing */ }
                RoomSessionController.Cancel -> viewModel.checkAndShowReminder()
                RoomSessionController.Failed -> viewModel.checkAndShowReminder()
            }
        } else if (!isLineUp && action != null) {
            throw NoWhenBranchMatchedException()
        }

        if (isLineUp) {
            // Line-up joins chat on Success or Failed; only Cancel skips it.
            when (result) {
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

    companion object {

        /**
         * True only when signed out and the take-seat cache flag is false.
         */
        protected fun shouldShowPopup(): Boolean {
            return with(IoCoroutineContext) { !isLoggedIn() }
                    && !AppPreferences.lantaRenAudienceTakeSeatCache
        }
    }
}
