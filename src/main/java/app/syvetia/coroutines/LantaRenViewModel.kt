/*
 * Shares voice-room state and behaviour among room screens: Compose state holders for the
 * chat-timer notice, the countdown alert, the microphone panel, the publish-barrage dialog and the
 * barrage list, plus starting and stopping the microphone. A seat change from the base class
 * starts a job that asks for the seated user's linking start time every five seconds and then
 * hands off to a countdown job. Leaving the seat cancels both jobs and hides the notice. Each
 * incoming room event replaces the previous event's handler job. Barrage and mic-state callbacks
 * write into the state holders that the UI reads.
 */
package app.syvetia.coroutines

import amen.blessed.app.R
import amen.blessed.app.room.internal.room.logic.LantaRenRecordAudioService
import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel.Companion.getApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.RoomRole
import app.billing.ChatroomTask
import app.model.LantaRenAudienceMaxLinkingTime
import com.tencent.imsdk.v2.V2TIMManager
import app.donation.RoomDetailViewModel
import roomevent.*
import roomevent.MuteMicrophone
import app.cybeza.AlertEvent
import app.lantaren.LantaRenAlertWithCountdownDialogViewState
import app.lantaren.LantaRenChatTimerViewState
import analytics.SuspendDispatchLambda
import kotlinx.coroutines.CoroutineScope
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenParticipantsPageViewState
import app.lantaren.LantaRenSeat
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.donation.DonationActionRef
import app.donation.ActionDispatcher
import app.lantaren.PublishBarrageDialogViewState
import app.lantaren.LantaRenBarrageViewState
import app.lantaren.Chat
import androidx.compose.foundation.lazy.LazyListState

/**
 * [RoomDetailViewModel] that holds variables and actions that are shared between different voice room implementations
 */
abstract class LantaRenViewModel(
    pickedBarrageStyle: RoomRole,
    parameter: LantaRenPageParameter,
) : RoomDetailViewModel(pickedBarrageStyle, parameter) {

    /**
     * The handler of the latest room event; it is cancelled when the next event arrives, so two
     * handlers never run at once.
     */
    private var roomEventJob: Job? = null

    /**
     * The loop that asks for the seated user's start time; at most one is kept, replaced on each
     * qualifying seat change.
     */
    private var pollJob: Job? = null
    /**
     * Runs tickLantaRenTimer once a positive start time is known; cancelled on leaving the seat or
     * when a poll returns a start time that is not positive.
     */
    private var countdownJob: Job? = null

    /**
     * The bound reference app.donation.ActionDispatcher 15 calls it (nothing constructs that case); the tree holds no body.
     */
    open fun showCountdownAlert(startTime: Long) {
    }


    /**
     * The chat-timer notice; onChanged hides it by setting visible to false and keeps the last
     * duration text.
     */
    val noticeState =
        mutableStateOf(LantaRenChatTimerViewState(visible = false, duration = ""))

    /**
     * The coroutine tied to the countdown alert; dismissing the alert cancels it, and each
     * received barrage replaces it.
     */
    private var countdownAlertJob: Job? = null
    /**
     * OK and dismiss both point at dismissAlertWithCountdownDialog, so either one hides the dialog
     * and stops its job.
     */
    val alertState = mutableStateOf(
        LantaRenAlertWithCountdownDialogViewState(
            visible = false,
            message = "",
            countdown = 0,
            onClickOk = ::dismissAlertWithCountdownDialog,
            dismissDialog = ::dismissAlertWithCountdownDialog,
        )
    )

    /**
     * Cancels the job before hiding, and copy keeps message and countdown, so only visible
     * changes.
     */
    private fun dismissAlertWithCountdownDialog() {
        countdownAlertJob?.cancel()
        countdownAlertJob = null
        alertState.value = alertState.value.copy(visible=false)
    }

    companion object {
        /** Hides [viewModel]'s countdown alert, as its own OK and dismiss do. */
        fun clearCountdownAlert(viewModel: LantaRenViewModel) = viewModel.dismissAlertWithCountdownDialog()

        /**
         * True only when RECORD_AUDIO is already granted to the application context; it checks at
         * call time and never asks the user.
         */
        fun hasRecordAudioPermission(application: Application) =
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
    }


    abstract fun requestMicrophonePermission()


    /**
     * Opens the local microphone and starts the recording service: the first commit's form
     * (analytics.SuspendDispatchLambda case 15).
     */
    open fun startMicrophone() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(block = SuspendDispatchLambda(this, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    /** Joins the room's voice: this user takes the engine's seat, then speaks. */
    open fun joinVoiceChannel(roomId: String, userId: String, token: String) {
        // takeSeat suspends before startMicrophone, so the microphone opens only after takeSeat
        // returns; if takeSeat throws, startMicrophone is not reached.
        viewModelScope.launch {
            roomManager.takeSeat()
            startMicrophone()
        }
    }

    /**
     * Always closes the local microphone; only when stopService is true does it also stop
     * LantaRenRecordAudioService, otherwise the service keeps running.
     */
    fun stopMicrophone(stopService: Boolean) {
        prayerState.engine.closeLocalMicrophone()
        if(stopService) {
            getApp().stopService(Intent(getApp(), LantaRenRecordAudioService::class.java))
        }
    }

    private fun onClickMicrophoneIcon() {

    }

    fun onUserDeniedMicrophonePermission() {

    }

    /** The panel's barrage button: the publish dialog shows (DonationActionRef case 24). */
    private fun showPublishBarrageDialog() {
        DonationActionRef(0, this, LantaRenViewModel::class.java, "showPublishBarrageDialog", "showPublishBarrageDialog()V", 0, 24).invoke()
    }

    /**
     * Runs on the IO dispatcher and sends a text message with roomId as the group and no single
     * receiver. Any exception is logged at warning level and swallowed, so the caller cannot tell
     * whether the send failed, and with a null callback the send result is not reported here
     * either.
     */
    suspend fun publishBarrage(message: String, color: ConversationPinAction? = null) {
        withContext(Dispatchers.IO) {
            try {
                V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(message), null, roomId, 0, false, null, null)
            } catch (e: Exception) {
                Log.w("", e)
            }
        }

    }

    /**
     * The microphone panel state; onUserMicStateChanged keeps isMuting in step with the current
     * user's mic.
     */
    internal val barrageState =
            mutableStateOf(LantaRenParticipantsPageViewState(
                microphoneOpened = false,
                isMuting = false,
                onClickMicrophoneIcon =  ::onClickMicrophoneIcon,
                onUserDeniedMicrophonePermission = ::onUserDeniedMicrophonePermission,
                showPublishBarrageDialog = ::showPublishBarrageDialog
            ))

    /**
     * The publish-barrage dialog: its typed text and whether send is enabled (some text other than
     * spaces is typed), both set by ActionDispatcher case 9, and its send and dismiss
     * (DonationActionRef cases 17 and 18; 24 shows it).
     */
    val barrageStateHolder: MutableState<PublishBarrageDialogViewState> = mutableStateOf(
        PublishBarrageDialogViewState(
            visible = false,
            input = TextFieldValue(),
            onValueChange = ActionDispatcher(1, this, LantaRenViewModel::class.java, "onBarrageInputChange", "onBarrageInputChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 9),
            sendBarrageButtonIsEnabled = false,
            sendBarrage = DonationActionRef(0, this, LantaRenViewModel::class.java, "sendBarrage", "sendBarrage()V", 0, 17) as () -> Any?,
            dismissDialog = DonationActionRef(0, this, LantaRenViewModel::class.java, "dismissPublishBarrageDialog", "dismissPublishBarrageDialog()V", 0, 18) as () -> Any?,
        )
    )

    /**
     * Returns a snapshot value; changes must go through barrageStateHolder to reach the UI.
     */
    fun barrageState(): PublishBarrageDialogViewState = barrageStateHolder.value

    /** [barrageStateHolder] under the names its change callback (ActionDispatcher case 9) uses. */
    val dialogHolder: MutableState<PublishBarrageDialogViewState> get() = barrageStateHolder

    /**
     * The same value as barrageState().
     */
    fun dialogState(): PublishBarrageDialogViewState = barrageState()

    /**
     * The room's barrage list: its scroll state, lines, when it last slid to the bottom, and the
     * unread tip, whose click slides down (DonationActionRef case 15) and whose dismiss hides it (16).
     */
    private val barrageListHolder = mutableStateOf(
        LantaRenBarrageViewState(
            lazyListState = LazyListState(),
            barrageList = emptyList(),
            onClickBarrage = { null },
            onLongClickBarrage = { null },
            slideToTheBottom = 0L,
            unreadMessageCount = 0,
            unreadMessageCountTipsVisible = false,
            onClickUnreadMessageCountTips = DonationActionRef(0, this, LantaRenViewModel::class.java, "onClickUnreadMessageCountTips", "onClickUnreadMessageCountTips()V", 0, 15) as () -> Any?,
            dismissUnreadMessageCountTips = DonationActionRef(0, this, LantaRenViewModel::class.java, "dismissUnreadMessageCountTips", "dismissUnreadMessageCountTips()V", 0, 16) as () -> Any?,
        )
    )

    /**
     * A snapshot of the barrage list; callers read it, copy it and write it back with
     * setRoomState.
     */
    fun roomState(): LantaRenBarrageViewState = barrageListHolder.value

    fun setRoomState(state: LantaRenBarrageViewState) {
        // Replaces the whole barrage-list state at once, so fields left out of a copy are lost
        // only if the caller drops them.
        barrageListHolder.value = state
    }

    /** A chat line of [senderName] ([senderId]) joins the barrage list. */
    fun handleChat(senderName: String, content: String, senderId: String) =
        appendChat(Chat(mutableStateOf(""), "", senderId, senderName, "", content))

    /**
     * [chat] joins the barrage list: while the list scrolls, a showing unread tip counts it; else
     * the list is at its bottom now and the tip hides.
     */
    fun appendChat(chat: Chat) {
        // Example: while scrolling with the tip showing and count 3, the list grows, the count
        // becomes 4 and slideToTheBottom stays the same. When not scrolling, slideToTheBottom
        // becomes the current time, the tip hides and the count stays at 3.
        val state = roomState()
        // Read once at call time, so a scroll that starts after this line does not affect this
        // append.
        val scrolling = state.lazyListState.isScrollInProgress
        setRoomState(
            state.copy(
                barrageList = state.barrageList + chat,
                slideToTheBottom = if (scrolling) state.slideToTheBottom else System.currentTimeMillis(),
                unreadMessageCount = if (scrolling && state.unreadMessageCountTipsVisible) state.unreadMessageCount + 1 else state.unreadMessageCount,
                unreadMessageCountTipsVisible = scrolling && state.unreadMessageCountTipsVisible,
            ),
        )
    }

    /** The seats, as the network-quality log (ActionDispatcher case 14) reads them. */
    internal fun lineUpState() = seatsState

    /**
     * Acts when the new seat info belongs to the current user, or to anyone when this user owns
     * the room. Example: an owner polls for any seated user, but a guest polls only for their own
     * seat. Null info, or another user's seat seen by a guest, cancels both jobs.
     */
    override fun onChanged(oldInfo: LantaRenSeat?, newInfo: LantaRenSeat?) {
        super.onChanged(oldInfo, newInfo)
        if (newInfo != null && (isRoomOwner || newInfo.userId == currentUser().userId)) {
            val userId = newInfo.userId
            // Cancels the earlier loop so only the newest seat change is polled.
            pollJob?.cancel()
            // poll the user info until a start time is known
            pollJob = viewModelScope.launch(Dispatchers.IO) {
                while(true) {
                    val userInfo = withContext(Dispatchers.IO) {
                        try {
                            // Any failure becomes null, so the loop does not end and simply tries
                            // again after the delay.
                            cacheCoroutine.execute(ChatroomTask(userId).maxLinkingTime as Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>) as LantaRenAudienceMaxLinkingTime?
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    if (userInfo != null) {
                        val startTime = userInfo.startTime
                        // A positive start time starts a fresh countdown and breaks out, ending
                        // the poll. Zero or a negative value stops any countdown, hides the notice
                        // and keeps polling.
                        if(startTime > 0) {
                            countdownJob?.cancel()
                            countdownJob = viewModelScope.launch(Dispatchers.IO) {
                                tickLantaRenTimer(startTime)
                            }
                            break
                        }
                        countdownJob?.cancel()
                        countdownJob = null
                        if(noticeState.value.visible) {
                            noticeState.value = LantaRenChatTimerViewState(visible = false, duration = noticeState.value.duration)
                        }
                    }
                    // Five seconds between attempts, including after a failed or empty reply.
                    delay(5000L)
                }
            }
        } else {
            // The seat is gone or not ours to track, so both jobs stop and the notice hides.
            pollJob?.cancel()
            pollJob = null
            countdownJob?.cancel()
            countdownJob = null
            if(noticeState.value.visible) {
                noticeState.value = LantaRenChatTimerViewState(visible = false, duration = noticeState.value.duration)
            }
        }
    }

    protected suspend fun onFirstLoaded() {
        // Main.immediate runs refreshRoomInfo on the main thread without a fresh dispatch when the
        // caller is already there.
        withContext(Dispatchers.Main.immediate) {
            refreshRoomInfo()
        }
    }
    private suspend fun refreshRoomInfo() {

    }

    override suspend fun onRoomEventReceived(event: RoomCommand) {
        super.onRoomEventReceived(event)
        // Cancelling first means a new event interrupts any handler still suspended, such as the
        // rejection delay.
        roomEventJob?.cancel()
        roomEventJob = viewModelScope.launch { handleRoomEvent(event) }
    }

    /**
     * Branches on the event type; RoomUserRejected shows a toast and RoomClosed shows the closed
     * notice.
     */
    suspend fun handleRoomEvent(event: RoomCommand) {
        when (event) {
            is RoomNotice -> {

            }
            is RoomUserDismissing -> {
                val dismissedId = event.userId
                if (currentUser().userId == dismissedId) {
                    // current user is dismissed from room
                }
            }
            is RoomUserDisconnected -> {
            }
            is RoomUserRequesting -> {

            }
            is RoomUserRejected -> {
               // Reacts only when the rejected user is the current user; the 500 ms delay keeps
               // this job alive, so an event arriving within it cancels the rest.
               if(event.userId == currentUserId) {
                   showToast(R.string.room_detail_user_rejection, Toast.LENGTH_SHORT)
                   delay(500L)
               }
            }
            is RoomUserInviting -> {

            }
            is RoomUserAccepted -> {
            }
            is RoomUserUpvoted -> {

            }
            is RoomSeatIndexChanged -> {

            }
            is RoomUserMicStateChanged -> {
            }
            is RoomClosed -> {
                showRoomClosedNotice(event)
            }
            is RoomUserLeft -> {
            }
            is RoomUserMentioned -> {

            }
            is RoomJingxianUpdated -> {

            }
            is RoomUserBlocked -> {

            }
        }
    }

    override fun onUserMicStateChanged(userId: String, muting: Boolean) {
        super.onUserMicStateChanged(userId, muting)
        // Only the current user's mic changes reach the panel, and the state is written only when
        // isMuting actually differs.
        if(userId == currentUser().userId) {
            val state = barrageState.value
            if (state.isMuting != muting) {
                barrageState.value = state.copy(isMuting = muting)
            }
        }
    }

    override suspend fun onBarrageReceived(barrage: AlertEvent) {
        super.onBarrageReceived(barrage)
        val text = barrage.alert
        // The earlier alert job is cancelled, and the new job calls MuteMicrophone with the alert
        // text, so dismissing the countdown alert cancels it as well.
        countdownAlertJob?.cancel()
        countdownAlertJob = viewModelScope.launch { MuteMicrophone(text) }
    }

}
