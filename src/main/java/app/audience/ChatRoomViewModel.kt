/*
 * Runs the audience side of a live voice chat room. It holds Compose state for the page, its many
 * dialogs and the follow button, and moves the user through four chat statuses: idle, waiting for
 * the host, waiting in line and chatting. Clicks, room messages and connection callbacks come in
 * through handlers such as onClickJoinTheChat, onLineUpMessage, onSeatUpdate and onOnline. These
 * change the status only through updateChatStatus, which also recomputes whether the follow button
 * shows. Server calls go through remoteSource inside viewModelScope coroutines, and several Job
 * fields keep one countdown, invite task, tip or line refresh of each kind running at a time. Most
 * state changes end with updateLineUpListRefreshJob, which starts or stops the line refresh to
 * match the line-up list dialog.
 */
package app.audience

import amen.blessed.app.R
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.prayer.internal.blessing.main.logic.TakeSeatInviteTask
import app.analytics2.AnalyticsEvents
import android.content.Intent
import android.media.Ringtone
import android.net.Uri
import android.provider.Settings
import app.analytics2.PageRoute
import app.cybeza.InviteTakeSeatResult as InviteResponse
import app.dispatch8.CallbackDispatcher
import app.lantaren.gift.ActionDispatcher
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.donation.LineUpUser
import androidx.core.content.getSystemService
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel.Companion.getApp
import app.api.BaseViewModel.Companion.getStringSafe
import countdown.RoomCountdownTask
import app.cybeza.CancelTakeSeatInvite
import app.cybeza.LineUpResponse
import app.cybeza.RoomActionBase
import app.cybeza.RoomResult
import app.cybeza.LineUpCountChanged
import model.VoiceRoomLineQueue
import app.donation.ChatViewModel2
import app.donation.DonationSyncJob
import app.cybeza.TakeSeatInvite
import imsession.ImSessionOps
import invite.AdProviderNames
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lineup.LineUpRejectedTask
import app.model.FollowStatus
import app.syvetia.coroutines.LantaRenViewModel.Companion as PermissionUtils
import prompt.AdPromptText
import chatroom.settings.ChatroomSettingsState
import chatroom.settings.RemindDialogState
import app.lantaren.gift.GiftViewModelBase
import app.donation.RoomDataSource
import navigation.NavigationBuilder as RouteRequest
import app.syvetia.coroutines.LantaRenViewModel
import app.syvetia.coroutines.AudienceLeaveSeatEvent
import app.cybeza.RoomManager
import app.cybeza.leaveSeat
import app.dispatch.call
import app.model.FollowUserBody
import app.model.FollowUserResult
import app.model.LantaRenCancelTakeSeatRequestByAudience
import app.model.LantaRenLeaveSeat
import lantaren.RoomConnectionState
import app.lantaren.gift.AccountBalance
import app.model.LantaRenAccountBalance
import amen.blessed.app.room.internal.room.logic.LantaRenRecordAudioService
import app.lantaren.LantaRenChatTimerViewState
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.imsdk.v2.V2TIMManager
import app.json.putJsonValue
import app.json.putOptionalString
import app.donation.RoomDetailBase.Companion.awaitRoomDetail
import lantaren.RoomConnected
import lantaren.RoomConnecting
import lantaren.RoomDisconnected
import app.lantaren.LantaRenConfirmDialogViewState
import app.lantaren.RoomPageClosed
import app.lantaren.RoomPageLoading
import app.lantaren.RoomPageReady
import app.lantaren.RoomPageState
import app.lantaren.LantaRenPageDetail
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenSeat
import app.lantaren.gift.CountdownDialogViewState
import im.SeatUpdateMessage
import im.SystemMessage
import live.LiveSubscription
import livereminder.LiveReminderCallback

class ChatRoomViewModel(
    parameter: LantaRenPageParameter,
) : GiftViewModelBase(parameter) {
    /**
     * Guards requestLineUp: it is set when a line-up request starts and cleared only by
     * resetSession, so repeated taps while a request runs send nothing more.
     */
    var isRequesting = false
    /**
     * Each of these jobs holds the running coroutine of its kind. Code that starts a new shutdown,
     * take-seat, invite or tip job cancels the stored one first, so two of the same kind never run
     * side by side.
     */
    var shutdownJob: Job? = null
    var takeSeatJob: Job? = null
    var takeSeatInviteJob: Job? = null
    var chatLineJob: Job? = null
    var lineUpListJob: Job? = null
    /**
     * Kept so that stopInviteAlert stops the same ringtone and vibrator that startInviteAlert
     * started; stopInviteAlert sets both back to null.
     */
    var ringtone: Ringtone? = null
    var vibrator: Vibrator? = null

    /**
     * The page's main state: the chat status, which starts at IdleStatus, and the handlers its
     * buttons call. updateChatStatus is the only code here that writes a new status into it.
     */
    val pageState = mutableStateOf(
        AudiencePageViewState(
            IdleStatus,
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickSeatIcon", "onClickSeatIcon()V", 0, 9),
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickLeaveTheRoom", "onClickLeaveTheRoom()V", 0, 10),
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickMyBalance", "onClickMyBalance()V", 0, 11),
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickFeedback", "onClickFeedback()V", 0, 12),
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickFaqs", "onClickFaqs()V", 0, 13),
            ::onClickSettings,
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickGiftIcon", "onClickGiftIcon()V", 0, 15),
            ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickLikeTheRoom", "onClickLikeTheRoom()V", 0, 16),
        )
    )

    /**
     * Handed to the chat dialog's state. A MutableSharedFlow built with default arguments keeps no
     * replay, so a collector only receives values emitted after it subscribes.
     */
    val actionChannel = MutableSharedFlow<Unit>()

    /**
     * The join-the-chat dialog starts hidden with the terms box unticked. Its permission result
     * and join button lead to onRequestRecordAudioPermissionResult and onClickJoinTheChat, and
     * updateChatDialogState replaces the whole value.
     */
    val chatInviteDialogState = mutableStateOf(
        AudienceChatDialogViewState(
            false,
            AudienceChatTermsOfServiceState(
                false,
                false,
                ::switchChatDialogTermsOfServiceCheckState,
                false,
                ActionDispatcher(0, this, ChatRoomViewModel::class.java, "showChatTermsOfServiceTips", "showChatTermsOfServiceTips()V", 0, 25),
            ),
            actionChannel,
            ::onRequestRecordAudioPermissionResult,
            ::onClickJoinTheChat,
            ::dismissChatDialog,
        )
    )

    /**
     * Only the visibility flag matters to this class: updateLineUpListRefreshJob keeps the refresh
     * task alive while the list is shown and cancels it once it is hidden.
     */
    val lineUpListState = mutableStateOf(
        AudienceLineUpListDialogViewState(false, "", null, emptyList(), "", null, {})
    )

    /**
     * Asks a seated user before their audio session ends. The right button leaves the seat, and
     * the left one only hides the dialog. Its texts are read once, when the view model is built.
     */
    val endSessionDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = getStringSafe(R.string.end_the_audio_session),
            rightButtonText = getStringSafe(R.string.end_session),
            leftButtonText = getStringSafe(R.string.cancel_en),
            onClickRightButton = { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "confirmLeaveTheSeat", "confirmLeaveTheSeat()V", 0, 5)() },
            onClickLeftButton = ::dismissEndTheAudioSessionDialog,
        )
    )

    /** The line-up banner: shown for five seconds after joining the line (app.billing.SyncCoroutine.showCountdownBanner). */
    val lineUpDialogState = mutableStateOf(CountdownDialogViewState(false, "", 0))

    /**
     * Asks before the user gives up a place in the line. Confirming leads to confirmLeaveTheLine,
     * and declining only hides the dialog.
     */
    val leaveLineUpDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = getStringSafe(R.string.you_will_lose_your_place_in_line_if_you_leave_are_you_sure),
            rightButtonText = getStringSafe(R.string.yes_en),
            leftButtonText = getStringSafe(R.string.no_en),
            onClickRightButton = { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "confirmLeaveTheLine", "confirmLeaveTheLine()V", 0, 0)() },
            onClickLeftButton = ::dismissLeaveTheLineConfirmDialog,
        )
    )

    /**
     * Shown while joining over an unstable room connection. "Join anyway" continues the pending
     * line-up request, and "Leave" cancels it.
     */
    val lineUpConnectionDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = getStringSafe(R.string.voice_room_connection_seems_unstable),
            rightButtonText = getStringSafe(R.string.join_anyway),
            leftButtonText = getStringSafe(R.string.leave_en),
            onClickRightButton = { ActionDispatcher(0, this, ChatRoomViewModel::class.java, "continueLineUpRequest", "continueLineUpRequest()V", 0, 28)() },
            onClickLeftButton = { ActionDispatcher(0, this, ChatRoomViewModel::class.java, "cancelLineUpRequest", "cancelLineUpRequest()V", 0, 29)() },
        )
    )

    /**
     * Shown when answering a seat invite. dismissResponseTakeSeatInviteConfirmDialog resets the
     * positive action to a no-op, so an action left over from one invite cannot run after the
     * dialog has closed.
     */
    val leaveInviteDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = getStringSafe(R.string.you_will_lose_your_place_in_line_if_you_leave_are_you_sure),
            rightButtonText = getStringSafe(R.string.yes_en),
            leftButtonText = getStringSafe(R.string.no_en),
            onClickRightButton = {},
            onClickLeftButton = ::dismissResponseTakeSeatInviteConfirmDialog,
        )
    )

    /**
     * Shown after the host turns the line-up request down. dismissLineUpRejectedDialog hides it.
     */
    val lineUpRejectedState = mutableStateOf(
        AudienceLineUpRejectedDialogViewState(0, ::dismissLineUpRejectedDialog, false),
    )

    val lineUpAcceptedState = mutableStateOf(
        AudienceLineUpAcceptedDialogViewState(false, "", 0, ::dismissLineUpAcceptedDialog)
    )

    /**
     * The three button handlers start as no-ops. dismissTakeSeatInviteDialog puts the no-ops back,
     * so a late tap on a closed invite does nothing.
     */
    val takeSeatInviteState = mutableStateOf(
        AudienceReceiveTakeSeatInviteDialogViewState(false, 0, {}, {}, {})
    )

    val leaveRoomDialogState = mutableStateOf(
        AudienceLeaveTheRoomConfirmDialogViewState(false, "", "", "", "", false, {}, {}, {})
    )

    /**
     * The right button ("don't allow") only hides this dialog. The left one hides it and opens the
     * app's system settings, through manualOpenMicrophonePermission.
     */
    val micPermissionDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = "",
            rightButtonText = getStringSafe(R.string.don_not_allow),
            leftButtonText = getStringSafe(R.string.go_to_settings),
            onClickRightButton = ::dismissRequestMicrophonePermissionDialog,
            onClickLeftButton = ::manualOpenMicrophonePermission,
        )
    )

    /**
     * Both buttons do nothing until showCancelSubscribeLiveConfirmDialog fills them in each time
     * the dialog opens.
     */
    val reminderOffDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = getStringSafe(R.string.are_you_ure_to_turn_off_this_reminder),
            rightButtonText = getStringSafe(R.string.confirm_en),
            leftButtonText = getStringSafe(R.string.cancel_en),
            onClickRightButton = {},
            onClickLeftButton = {},
        )
    )

    val upgradeDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            message = "",
            title = "",
            rightButtonText = getStringSafe(R.string.upgrade),
            leftButtonText = getStringSafe(R.string.cancel_en),
            onClickRightButton = { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "navToGooglePlayAppHomePage", "navToGooglePlayAppHomePage()V", 0, 25)() },
            onClickLeftButton = { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "dismissUpgradeAppDialog", "dismissUpgradeAppDialog()V", 0, 26)() },
        )
    )

    val sidebarState = mutableStateOf(
        AudienceEventTipViewState(false, "")
    )

    /**
     * Seeded from the room detail's follow value. Example: a value that matches no FollowStatus
     * maps to Unfollowed, so followButtonBelowAnchorSeatVisible starts true. Later changes come
     * through updateFollowStatus and updateChatStatus.
     */
    val followButtonState = followStatusOf(config.roomDetail.followAnchorState).let { status ->
        mutableStateOf(
            FollowAnchorButtonViewState(
                followState = status,
                followButtonText = getStringSafe(R.string.plus_follow),
                followButtonBelowAnchorSeatVisible = !status.isFollowed(),
                onClickFollow = ::onClickFollow,
                onClickCancelFollow = ::showUnfollowAnchorDialog,
            )
        )
    }

    val unfollowDialogState = mutableStateOf(
        AudienceUnfollowAnchorDialogViewState(false, "", {}, { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "dismissUnfollowAnchorDialog", "dismissUnfollowAnchorDialog()V", 0, 24)() })
    )

    /**
     * Built on viewModelScope, so the settings loads are cancelled when this view model is
     * cleared. Its loading dialog is shared with the rest of the page.
     */
    val settingsState = ChatroomSettingsState(
        coroutineScope = viewModelScope,
        remoteDataSource = remoteSource,
        loadingDialogViewState = loadingDialogState,
    )

    /**
     * Read and cast once, during construction; onClickSettings later only flips its visible flag.
     */
    val settingsDialogState = settingsState.dialogState.value as RemindDialogState

    /**
     * elapsedRealtime counts from boot and keeps running through sleep. Changes to the wall clock
     * therefore do not move the two-minute check in shouldPromptFollowBeforeExit.
     */
    val enteredAtMillis = SystemClock.elapsedRealtime()

    private fun dismissChatDialog() {
        updateChatDialogState(chatDialogViewState().copy(visible = false))
    }

    /**
     * The ringtone is created on the first call and reused on later ones. The vibrator is fetched
     * on the first call, and on later calls its running pattern is cancelled before a new one
     * starts. Any exception in either part is caught and ignored, so a failed alert leaves the
     * invite flow untouched.
     */
    fun startInviteAlert() {
        try {
            if (ringtone == null) {
                val invitingRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                val newRingtone = RingtoneManager.getRingtone(getApp(), invitingRingtoneUri)
                // Looping and volume exist on Ringtone from API 28 on. Older devices play the
                // default ringtone once, at its own volume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    newRingtone.isLooping = true
                    newRingtone.volume = 0.75f
                }
                ringtone = newRingtone
            }
            ringtone?.play()
        } catch (e: Throwable) {
        }
        // A null vibrator means none has been fetched yet, or stopInviteAlert has released it.
        // Otherwise the pattern still running is cancelled, so a repeated call restarts the
        // vibration instead of stacking a second one.
        try {
            val currentVibrator = vibrator
            if (currentVibrator == null) {
                vibrator = getApp().getSystemService()
            } else {
                currentVibrator.cancel()
            }
            vibrator?.let {
                if (it.hasVibrator()) {
                    // Amplitude waveforms need API 26. The timings add up to 16,000 ms, so newer
                    // devices vibrate for about 16 s, while older ones take the single 30 s
                    // vibration below. stopInviteAlert ends either one early.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Alternating vibration with a rising, then falling amplitude; played once
                        it.vibrate(
                            VibrationEffect.createWaveform(
                                longArrayOf(0L, 1 * 1000L, 2 * 1000L, 1 * 1000L, 2 * 1000L, 1 * 1000L, 2 * 1000L, 1 * 1000L, 2 * 1000L, 1 * 1000L, 1 * 1000L, 1 * 1000L, 1 * 1000L),
                                intArrayOf(33, 51, 75, 110, 140, 175, 200, 180, 175, 153, 131, 105, 80),
                                -1
                            )
                        )
                    } else {
                        it.vibrate(30 * 1000L)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Acts only for a user without a seat, in IdleStatus, while the room is connected; there it
     * shows a notice. Every other combination of status and connection leaves the page alone. Each
     * connection callback below calls this method after storing its new state.
     */
    fun onRoomStateChanged() {
        if (seatsViewState().audienceSeat == null) {
            when (pageViewState().status) {
                is IdleStatus -> {
                    when (roomConnectionState()) {
                        RoomConnected -> {
                            showNotice(" idle_avatar")
                            return
                        }
                        RoomConnecting,
                        is RoomDisconnected -> {
                        }
                    }
                }
                is WaitingForHostStatus,
                is WaitingInLineStatus,
                is ChattingStatus -> {
                }
            }
        }
    }

    /**
     * refreshRoomDetail and refreshAccount only launch coroutines, so this returns before those
     * loads finish. The last step starts or stops the line refresh according to whether the
     * line-up list dialog is shown.
     */
    override fun refreshAll() {
        refreshRoomDetail()
        refreshSeats()
        loadSchedule()
        refreshAccount()
        updateLineUpListRefreshJob()
    }

    /**
     * needsResume works as a one-shot flag. It is cleared before the task launches, so a second
     * resume does not run the task again, and onNotificationPromptClosed clears it too.
     */
    override fun onPageResume() {
        super.onPageResume()
        if (needsResume) {
            needsResume = false
            viewModelScope.launch(block = AudienceRoomTask(this, null, 5))
        }
    }

    override fun onRoomJoined() {
        viewModelScope.launch(block = AudienceRoomTask(this, null, 6))
    }

    /**
     * Example: the user's own seat turns up as current, so the status becomes ChattingStatus. If
     * the seat then goes to null or to someone else while chatting, the status is set back to
     * IdleStatus and the microphone stops. A user who was not chatting keeps their status.
     */
    override fun onSelfSeatChanged(previous: LantaRenSeat?, current: LantaRenSeat?) {
        super.onSelfSeatChanged(previous, current)
        if (current?.userId == currentUser().userId) {
            updateChatStatus(ChattingStatus)
        } else if (pageViewState().status is ChattingStatus) {
            updateChatStatus(IdleStatus)
            stopMicrophone(true)
        }
        updateLineUpListRefreshJob()
    }

    fun onRoomRejoined() {
        viewModelScope.launch(block = AudienceRoomTask(this, null, 7))
    }

    /**
     * The data source applies the enter-room result first; the line refresh is then matched to the
     * dialog's visibility.
     */
    override suspend fun onRoomResult(message: RoomResult) {
        RoomDataSource.handleEnterRoom(this, message)
        updateLineUpListRefreshJob()
    }

    /**
     * Every newly loaded detail brings the follow button back in line with the anchor's follow
     * state.
     */
    override fun onPageDetailLoaded(detail: LantaRenPageDetail) {
        super.onPageDetailLoaded(detail)
        updateFollowStatus(detail.followAnchorState)
    }

    fun showRequestMicrophonePermissionDialog() {
        micPermissionDialogState.value = micPermissionDialogState.value.copy(
            shown = true,
            title = getStringSafe(R.string.microphone_permission_is_needed_to_join_the_chat),
        )
    }

    override fun onClickUserAvatar(userId: String, userName: String, avatar: String?) {
    }

    /**
     * While the IM session is connected, any user goes straight to the anchor's profile. Otherwise
     * only an idle user does; a user who is waiting or chatting stays on the room page.
     */
    override fun onClickAnchorAvatar() {
        if (ImSessionOps.isConnected()) {
            navToAnchorProfilePage()
            return
        }
        when (pageViewState().status) {
            IdleStatus -> navToAnchorProfilePage()
            is WaitingForHostStatus,
            is WaitingInLineStatus,
            is ChattingStatus -> {
            }
        }
    }

    fun dismissLineUpListDialog() {
        lineUpListState.value = lineUpListState.value.copy(visible = false)
    }

    fun dismissLeaveTheRoomConfirmDialog() {
        leaveRoomDialogState.value = leaveRoomDialogState.value.copy(visible = false)
    }

    /**
     * The countdown that onLineUpMessage starts for an accepted request is cancelled together with
     * the dialog. The field is also cleared, so later code finds no job to cancel.
     */
    fun dismissLineUpAcceptedDialog() {
        takeSeatJob?.cancel()
        takeSeatJob = null
        lineUpAcceptedState.value = lineUpAcceptedState.value.copy(visible = false)
    }

    /**
     * The invite task is cancelled first, then the dialog is hidden and its handlers are reset to
     * no-ops.
     */
    fun dismissTakeSeatInviteDialog() {
        takeSeatInviteJob?.cancel()
        takeSeatInviteJob = null
        takeSeatInviteState.value = takeSeatInviteState.value.copy(
            visible = false,
            onClickAccept = {},
            onClickLater = {},
            onClickCancel = {},
        )
    }

    fun dismissResponseTakeSeatInviteConfirmDialog() {
        leaveInviteDialogState.value = leaveInviteDialogState.value.copy(
            shown = false,
            onClickPositive = {},
        )
    }

    fun chatDialogViewState(): AudienceChatDialogViewState {
        return chatInviteDialogState.value
    }

    fun followButtonViewState(): FollowAnchorButtonViewState {
        return followButtonState.value
    }

    fun pageViewState(): AudiencePageViewState {
        return pageState.value
    }

    /**
     * An anchor id that is not a number is sent as 0. The navigation object is passed as a route
     * parameter, keyed by its class name.
     */
    fun navToAnchorProfilePage() {
        val navigation = PersonalProfilePageNavigation(
            anchorUserId.toLongOrNull() ?: 0L,
            config.roomDetail.anchorName,
            referrerType,
        )
        val name = PersonalProfilePageNavigation::class.java.name
        (RouteRequest.build("PersonalProfilePage").withParam(name, navigation) as RouteRequest).navigate()
    }

    /**
     * Only a user sitting in their own seat sees the host's status tip. A tip already showing is
     * cancelled so that the new text replaces it.
     */
    fun showHostStatusTips(stringRes: Int) {
        val selfSeat = seatsViewState().audienceSeat
        if (selfSeat?.userId == currentUser().userId) {
            val text = getStringSafe(stringRes)
            chatLineJob?.cancel()
            chatLineJob = viewModelScope.launch(block = AudienceMessageTask(this, text, null, 2))
        }
    }

    /**
     * Maps each chat status to the user_status value sent with the event, for example
     * WaitingInLineStatus to waiting_in_line. The screen name is the referrer type.
     */
    fun trackUserStatus(eventName: String) {
        val userStatus = when (pageViewState().status) {
            is IdleStatus -> "not_be_chating"
            is WaitingForHostStatus -> "waiting_for_host_handle"
            is WaitingInLineStatus -> "waiting_in_line"
            is ChattingStatus -> "be_chating"
        }
        AnalyticsEvents.trackEvent(eventName) { it.putJsonValue("\$screen_name", referrerType); it.putOptionalString("user_status", userStatus); AudienceCallback(this, 0).invoke(it) }
    }

    /**
     * This is safe to call repeatedly. If the list is shown and a refresh job is active, nothing
     * happens. If the list is shown with no active job, one starts. If the list is hidden, any job
     * is cancelled and the field is cleared.
     */
    fun updateLineUpListRefreshJob() {
        if (lineUpListState.value.shown) {
            val job = lineUpListJob
            if (job != null && job.isActive) {
                return
            }
            lineUpListJob = viewModelScope.launch(block = LineUpListRefreshTask(this, null, 0))
            return
        }
        lineUpListJob?.cancel()
        lineUpListJob = null
    }

    /**
     * Passes an AdProviderNames built from the invite and the response, and an AdPromptText built
     * from the response, to remoteSource.request.
     */
    fun respondTakeSeatInvite(invite: TakeSeatInvite, response: InviteResponse) {
        val adProviderNames = AdProviderNames(this, invite, response, null, 9)
        val adPromptText = AdPromptText(10, this, response)
        remoteSource.request(adProviderNames, adPromptText)
    }

    fun updateChatDialogState(chatDialogState: AudienceChatDialogViewState) {
        chatInviteDialogState.value = chatDialogState
    }

    /**
     * Example: an unfollowed anchor after 130 s in the room gives true, and after 90 s gives
     * false. An anchor who is already followed always gives false, however long the user stayed.
     */
    fun shouldPromptFollowBeforeExit(): Boolean {
        return !followButtonViewState().followState.isFollowed() &&
            SystemClock.elapsedRealtime() - enteredAtMillis >= Duration.ofMinutes(2L).toMillis()
    }

    fun showNotice(text: String) {
        viewModelScope.launch(block = AudienceMessageTask(this, text, null, 1))
    }

    /**
     * Each time it is shown, the dialog is filled with the anchor's avatar (empty when missing),
     * name and tip text. Its button handlers are attached, and the popup is tracked with the same
     * tip text.
     */
    fun showLeaveTheRoomConfirmDialog(contentRes: Int, showFollowAndExit: Boolean) {
        val content = getStringSafe(contentRes)
        val value = leaveRoomDialogState.value
        val anchorAvatar = config.roomDetail.anchorAvatar.orEmpty()
        val anchorName = anchorName()
        val followAndExitText = getStringSafe(R.string.follow_and_exit)
        leaveRoomDialogState.value = value.copy(
            onClickFollowAndExit = { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickFollowAndExit", "onClickFollowAndExit()V", 0, 21)() },
            onClickExit = { ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "onClickExit", "onClickExit()V", 0, 22)() },
            dismissDialog = ::dismissLeaveTheRoomConfirmDialog,
            anchorAvatar = anchorAvatar,
            anchorName = anchorName,
            tips = content,
            followAndExitText = followAndExitText,
            visible = true,
            showFollowAndExit = showFollowAndExit,
        )
        showPopDisplay("exit_chatroom_pop", null, "confirm_text", content)
    }

    /**
     * When nothing is playing both fields are null, so the calls are skipped and the method
     * returns at once.
     */
    fun stopInviteAlert() {
        ringtone?.stop()
        ringtone = null
        vibrator?.cancel()
        vibrator = null
    }

    /**
     * The status is written only when it changes. Follow-button visibility is then recomputed from
     * the new status. Example: unfollowed, WaitingInLineStatus and IM disconnected give false, so
     * the button below the seat hides.
     */
    fun updateChatStatus(status: AudienceChatStatus) {
        val state = pageViewState()
        if (state.status != status) {
            pageState.value = state.copy(status = status)
        }
        val visible = shouldShowFollowButton(followButtonViewState().followState, status)
        val followState = followButtonViewState()
        if (followState.followButtonBelowAnchorSeatVisible != visible) {
            followButtonState.value = followState.copy(followButtonBelowAnchorSeatVisible = visible)
        }
    }

    /**
     * The microphone is stopped only when leaving ChattingStatus; any other status goes straight
     * back to idle.
     */
    fun resetChatStatus() {
        if (pageViewState().status is ChattingStatus) {
            stopMicrophone(true)
        }
        updateChatStatus(IdleStatus)
    }

    /**
     * Returns early when both the follow status and the visibility would stay the same, so the
     * state is not replaced with an equal value.
     */
    fun updateFollowStatus(value: Int) {
        val followStatus = followStatusOf(value)
        val visible = shouldShowFollowButton(followStatus, pageViewState().status)
        val current = followButtonViewState()
        if (current.followState == followStatus && current.followButtonBelowAnchorSeatVisible == visible) {
            return
        }
        followButtonState.value = current.copy(
            followState = followStatus,
            followButtonBelowAnchorSeatVisible = visible
        )
    }

    /**
     * The IM group listeners are removed first, so no room message arrives while the microphone
     * and the invite alert are being shut down. The base class's exit runs last.
     */
    override suspend fun exitRoom() {
        repository.quitRoom()
        stopMicrophone(true)
        stopInviteAlert()
        super.exitRoom()
    }

    override fun onVoiceChatError(message: String?) {
        super.onVoiceChatError(message)
        resetChatStatus()
    }

    /**
     * A message acts only when the current status expects it and the message's label2 matches the
     * user id stored in that status. Any other message is ignored. Example: a LineUpResponse that
     * arrives while the user is idle changes nothing.
     */
    override suspend fun onLineUpMessage(message: RoomActionBase) {
        val userId = message.label2
        val status = pageViewState().status
        when (message) {
            is LineUpResponse -> {
                when (status) {
                    IdleStatus,
                    is ChattingStatus,
                    is WaitingInLineStatus -> {
                    }
                    is WaitingForHostStatus -> {
                        // When the host agrees, the user moves into the line and a fresh countdown
                        // replaces any earlier one. When the host refuses, the user goes back to
                        // idle and the rejection task runs, replacing any earlier shutdown job.
                        if (userId == status.userId) {
                            if (message.agreed) {
                                updateChatStatus(WaitingInLineStatus(userId))
                                takeSeatJob?.cancel()
                                takeSeatJob = viewModelScope.launch(block = RoomCountdownTask(this, null, 3))
                                return
                            }
                            updateChatStatus(IdleStatus)
                            shutdownJob?.cancel()
                            shutdownJob = viewModelScope.launch(block = LineUpRejectedTask(this, null))
                            return
                        }
                    }
                }
            }
            is TakeSeatInvite -> {
                when (status) {
                    IdleStatus,
                    is ChattingStatus,
                    is WaitingForHostStatus -> {
                    }
                    is WaitingInLineStatus -> {
                        // An invite closes the accepted dialog, and with it its countdown, before
                        // anything else happens.
                        if (userId == status.userId) {
                            dismissLineUpAcceptedDialog()
                            // With the record-audio permission granted, the invite task replaces
                            // any earlier one. When that task completes, the AudienceCallback
                            // handler runs.
                            if (PermissionUtils.hasRecordAudioPermission(getApp())) {
                                takeSeatInviteJob?.cancel()
                                val job = viewModelScope.launch(block = TakeSeatInviteTask(this, message, null, 4))
                                job.invokeOnCompletion(AudienceCallback(this, 1))
                                takeSeatInviteJob = job
                                return
                            }
                            // Without the permission, the user is shown why the invite failed, and
                            // the server is answered with Cancel straight away rather than left
                            // waiting.
                            micPermissionDialogState.value = micPermissionDialogState.value.copy(
                                shown = true,
                                title = getStringSafe(R.string.you_are_invited_to_a_chat_now_but_you_need_to_enable_your_microphone_permission_first),
                            )
                            respondTakeSeatInvite(message, InviteResponse.Cancel)
                            return
                        }
                    }
                }
            }
            is CancelTakeSeatInvite -> {
                when (status) {
                    IdleStatus,
                    is ChattingStatus,
                    is WaitingForHostStatus -> {
                    }
                    is WaitingInLineStatus -> {
                        // The host withdrew the invite, so the accepted dialog, the invite dialog
                        // and the invite-answer confirm all close. The status is not changed.
                        if (userId == status.userId) {
                            dismissLineUpAcceptedDialog()
                            dismissTakeSeatInviteDialog()
                            dismissResponseTakeSeatInviteConfirmDialog()
                            updateLineUpListRefreshJob()
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Both host notices go through showHostStatusTips, so only a seated user sees them.
     */
    override suspend fun onAnchorReconnecting() {
        showHostStatusTips(R.string.the_host_has_reconnecting)
    }

    override suspend fun onAnchorReturned() {
        showHostStatusTips(R.string.the_host_has_returned)
    }

    /** The live reminder's permission dialog closes: the first commit's gift ActionDispatcher case 9. */
    override fun dismissRequestNotificationPermissionForLiveDialog() {
        ActionDispatcher(0, this, LiveReminderViewModel::class.java, "dismissRequestNotificationPermissionForLiveDialog", "dismissRequestNotificationPermissionForLiveDialog()V", 0, 9)()
    }

    /** The prompt was closed without opening the settings: no live is subscribed on the next foreground. */
    suspend fun onNotificationPromptClosed() {
        needsResume = false
    }

    /** The page's state as its overlay reads it: closed once the room closed, loading until it starts, else ready. */
    val roomPageState: RoomPageState
        get() = when {
            // The closed check comes first, so a room that closes before it finished loading shows
            // as closed, not as loading.
            roomClosedShown -> RoomPageClosed
            !initialized -> RoomPageLoading
            else -> RoomPageReady(config.roomDetail)
        }

    /* The states the page body (lantaren.functions.LantaRenPageBody) hands its banner, seats and overlay. */
    val actions get() = pageState
    val messages get() = messagesState
    val bottomBarState get() = eventTipState

    fun dismissEndTheAudioSessionDialog() {
        endSessionDialogState.value = endSessionDialogState.value.copy(shown = false)
    }

    fun dismissLeaveTheLineConfirmDialog() {
        leaveLineUpDialogState.value = leaveLineUpDialogState.value.copy(shown = false)
    }

    fun dismissLineUpRejectedDialog() {
        lineUpRejectedState.value = AudienceLineUpRejectedDialogViewState.`copy$default`(lineUpRejectedState.value, false, 0, 2)
    }

    fun dismissRequestMicrophonePermissionDialog() {
        micPermissionDialogState.value = micPermissionDialogState.value.copy(shown = false)
    }

    /**
     * With no subscription loaded, this returns false and sends nothing. The request runs on the
     * IO dispatcher, and only a true result stores the new subscribed value.
     */
    suspend fun updateLiveSubscription(subscribe: Boolean): Boolean {
        val state = liveReminderViewState()
        val subscription = state.subscription ?: return false
        val result = withContext(
            Dispatchers.IO,
            UpdateLiveSubscriptionTask(subscribe, referrerType, this, subscription.id, subscription.title, null)
        )
        if (result) {
            liveReminderState.value = state.copy(subscription = subscription.copy(subscribed = subscribe))
        }
        return result
    }

    /**
     * After the data source applies the update, the detail and invite dialogs close and the alert
     * stops. The status becomes IdleStatus whatever it was before, and the line refresh is matched
     * to the dialog.
     */
    override suspend fun onSeatUpdate(message: SeatUpdateMessage) {
        RoomDataSource.handleSeatUpdate(this, message)
        dismissRoomDetailDialog()
        dismissTakeSeatInviteDialog()
        stopInviteAlert()
        updateChatStatus(IdleStatus)
        updateLineUpListRefreshJob()
    }

    /**
     * The data source handles the message first; the refresh job is matched to the list
     * afterwards.
     */
    override suspend fun onSystemMessage(message: SystemMessage) {
        RoomDataSource.handleSystemMessage(this, message)
        updateLineUpListRefreshJob()
    }

    override fun onVoiceChatStopped() {
        resetChatStatus()
    }

    /**
     * Keeps the base class's subscription and replaces its three click handlers with this class's
     * subscribe, confirm-unsubscribe and card actions. A null from the base class stays null.
     */
    override suspend fun loadLiveSubscription(): LiveSubscription? {
        val subscription = super.loadLiveSubscription()
        return subscription?.copy(
            onClickSubscribe = ::subscribeLive,
            onClickUnsubscribe = ::showCancelSubscribeLiveConfirmDialog,
            onClickCard = LiveReminderCallback(this, 1),
        )
    }

    /** Asks before the reminder of the next live is turned off; confirming unsubscribes it. */
    fun showCancelSubscribeLiveConfirmDialog() {
        // Confirming closes the dialog first and then launches the unsubscribe. The subscription's
        // state changes only if the server call succeeds.
        reminderOffDialogState.value = reminderOffDialogState.value.copy(
            shown = true,
            onClickPositive = {
                dismissCancelSubscribeLiveConfirmDialog()
                viewModelScope.launch { updateLiveSubscription(false) }
            },
            onClickNegative = ::dismissCancelSubscribeLiveConfirmDialog,
        )
    }

    /** The reminder-off prompt closed, both buttons reset: the first commit's ChatroomActionFunction 20. */
    fun dismissCancelSubscribeLiveConfirmDialog() =
        ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "dismissCancelSubscribeLiveConfirmDialog", "dismissCancelSubscribeLiveConfirmDialog()V", 0, 20).invoke()

    /** Every dialog of the room closes. */
    fun dismissAllDialogs() {
        dismissLineUpListDialog()
        dismissLeaveTheRoomConfirmDialog()
        dismissLineUpAcceptedDialog()
        dismissTakeSeatInviteDialog()
        dismissResponseTakeSeatInviteConfirmDialog()
        dismissRequestNotificationPermissionForLiveDialog()
        dismissEndTheAudioSessionDialog()
        dismissLeaveTheLineConfirmDialog()
        dismissLineUpRejectedDialog()
        dismissRequestMicrophonePermissionDialog()
        dismissCancelSubscribeLiveConfirmDialog()
        // The upgrade dialog's left button is its dismiss action, so it is invoked directly here;
        // the unfollow dialog is closed the same way.
        upgradeDialogState.value.onClickLeftButton()
        unfollowDialogState.value.dismissDialog()
        dismissUnfollowDialog()
    }

    /** The terms box of the join-the-chat dialog, ticked or not; ticking hides the reminder tip. */
    fun switchChatDialogTermsOfServiceCheckState(checked: Boolean) {
        val state = chatDialogViewState()
        updateChatDialogState(
            state.copy(
                termsOfServiceState = AudienceChatTermsOfServiceState.`copy$default`(
                    state.termsOfServiceState, false, checked, false, 1,
                ),
            ),
        )
    }

    /** The room's chat settings dialog (leaderboard and gift gallery visibility). */
    fun onClickSettings() {
        settingsDialogState.visible.value = true
    }

    /** The app's system settings, where the microphone permission is turned on by hand. */
    fun manualOpenMicrophonePermission() {
        dismissRequestMicrophonePermissionDialog()
        val context = getApp()
        try {
            // The package URI opens this app's own details page. FLAG_ACTIVITY_NEW_TASK is
            // required because startActivity is called on the application context, not on an
            // activity. A failure to start it is caught and ignored.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (t: Throwable) {
        }
    }

    /** The request id the server gave the user's place in the line; cleared when the line is left. */
    var lineUpRequestId: String? = null

    /** The room's IM connection, kept from the SDK's connection notices. */
    var connectionState: RoomConnectionState = if (ImSessionOps.isConnected()) RoomConnected else RoomConnecting

    fun roomConnectionState(): RoomConnectionState = connectionState

    /**
     * Each connection notice stores the new state and then lets onRoomStateChanged react to it.
     */
    override fun onReconnecting() {
        super.onReconnecting()
        connectionState = RoomConnecting
        onRoomStateChanged()
    }

    /** Back online after a drop, the room is joined again and brought up to date. */
    override fun onOnline() {
        super.onOnline()
        // Example: going from RoomDisconnected or RoomConnecting to online rejoins the room. A
        // second online notice while already RoomConnected does not.
        val rejoined = connectionState != RoomConnected
        connectionState = RoomConnected
        onRoomStateChanged()
        if (rejoined) {
            onRoomRejoined()
        }
    }

    override fun onOffline(exception: String?) {
        super.onOffline(exception)
        connectionState = RoomDisconnected(exception)
        onRoomStateChanged()
    }

    /**
     * Joining needs the terms ticked (else their tip shows) and the microphone: without the
     * permission the dialog asks for it first (the result comes back to
     * onRequestRecordAudioPermissionResult). A room whose connection is not up asks before the
     * request is sent.
     */
    fun onClickJoinTheChat() {
        val state = chatDialogViewState()
        val terms = state.termsOfServiceState
        // The tip shows only when the terms are neither agreed nor ticked. Example: agreed false
        // and ticked true passes on to the microphone check.
        if (!terms.termsOfServiceAgreed && !terms.termsOfServiceChecked) {
            ActionDispatcher(0, this, ChatRoomViewModel::class.java, "showChatTermsOfServiceTips", "showChatTermsOfServiceTips()V", 0, 25)()
            return
        }
        // Without the permission, the request's result comes back through
        // onRequestRecordAudioPermissionResult. With it, the line is joined at once.
        if (!LantaRenViewModel.hasRecordAudioPermission(getApp())) {
            requestMicrophonePermission()
            return
        }
        joinTheLine()
    }

    /**
     * A refusal closes the chat dialog and opens the dialog that points the user to the system
     * settings.
     */
    fun onRequestRecordAudioPermissionResult(granted: Boolean) {
        if (granted) {
            joinTheLine()
        } else {
            dismissChatDialog()
            showRequestMicrophonePermissionDialog()
        }
    }

    /** The chat dialog closes, then the first commit's join step runs (joinChat: the unstable-connection prompt, else the line-up request). */
    private fun joinTheLine() {
        dismissChatDialog()
        joinChat()
    }

    /** Joins the chat: the join step (JoinChatCoroutine kind 0) checks the terms and the connection, then asks for a seat. */
    fun joinChat() {
        z9.u2bfu2bf_2.ʽʽ(viewModelScope, null, null, JoinChatCoroutine(this, null, 0), 3)
    }

    /** A click on the room's [elementName], tracked on the room's page. */
    fun trackClick(elementName: String) = AnalyticsEvents.trackElementClick(pageRoute, elementName)

    /**
     * Asks the host for a seat through the first commit's line-up request, JoinChatCoroutine's
     * request body (its index 9: AudienceLaunchCoroutine 1 sent with RoomActionHandler 2); the user
     * then waits for the host's answer (onLineUpMessage). One request runs at a time (resetSession
     * ends it).
     */
    fun requestLineUp() {
        // Returns at once while a request is still running; resetSession is the only place that
        // allows the next one.
        if (isRequesting) {
            return
        }
        isRequesting = true
        z9.u2bfu2bf_2.ʽʽ(viewModelScope, null, null, JoinChatCoroutine(this, null, 9), 3)
    }

    /** The request runner the join step sends the line-up request through (the room's ApiService2). */
    @JvmField
    val eventChannel: ApiService2 = remoteSource

    /** Set once the user went past the unstable-connection prompt; the join step then asks no more. */
    @JvmField
    var dialogDismissed = false

    /** The join step resumed ("Join anyway" on the unstable-connection prompt): the first commit's gift ActionDispatcher case 28. */
    fun onJoinResumed() = ActionDispatcher(0, this, ChatRoomViewModel::class.java, "continueLineUpRequest", "continueLineUpRequest()V", 0, 28)()

    /** The server put [user] in the line: the user waits for the host. */
    fun requestLineUp(user: LineUpUser) = updateChatStatus(WaitingForHostStatus(user.userId))

    /** The last line-up event of the audience (LineUp: the request id the server gave), null when cleared. */
    val lineUpEvent = mutableStateOf<AudienceEvent?>(null)

    /**
     * Storing any event also updates the request id. An event that is not a LineUp clears the id.
     */
    fun sendEvent(chat: AudienceEvent) {
        lineUpEvent.value = chat
        lineUpRequestId = (chat as? LineUp)?.requestId
    }

    fun clearEvent() {
        lineUpEvent.value = null
    }

    /** The line-up request is over: the next one may run. */
    fun resetSession() {
        isRequesting = false
    }

    /** The line-up request (the name its saved frame, LineUpStepContinuation, resumes). */
    suspend fun lineUpStep() = requestLineUp()

    /**
     * Reads the room's line from the server: a waiting user whose request is no longer in it (the
     * host took it out) is idle again. A line that can't be read changes nothing.
     */
    suspend fun checkLineUp() {
        val status = pageViewState().status
        // Only a waiting user has a place in the line to check; idle and chatting users return at
        // once.
        if (status !is WaitingForHostStatus && status !is WaitingInLineStatus) {
            return
        }
        // A failed call, or a result that is not a VoiceRoomLineQueue, ends the check with no
        // change.
        val queue = runCatching { remoteSource.call { it.getLineQueue(roomId) } as VoiceRoomLineQueue }.getOrNull() ?: return
        // A null or empty list counts as "not in the line". Example: with request id "r1" and a
        // list that holds only "r2", the id is cleared and the user becomes idle.
        if (queue.list.orEmpty().none { it.requestId == lineUpRequestId }) {
            lineUpRequestId = null
            updateChatStatus(IdleStatus)
            updateLineUpListRefreshJob()
        }
    }

    /** The line changed ([event]): seats and line are read again and the user's place checked. */
    suspend fun refreshLineUp(event: LineUpCountChanged?) {
        // The seats are refreshed before the line is checked, so the user's status is compared
        // against up-to-date room data.
        roomManager.refresh()
        checkLineUp()
    }

    /** The host ended the user's chat: the user is idle again, with the host's [message] shown. */
    suspend fun chatClosed(message: String?) {
        stopInviteAlert()
        dismissTakeSeatInviteDialog()
        resetChatStatus()
        updateLineUpListRefreshJob()
        // The host's message shows only when it is not null and not empty.
        if (!message.isNullOrEmpty()) {
            showNotice(message)
        }
    }

    /** Back in the room after a drop: a user still on [seat] chats again, anyone else is idle. */
    suspend fun rejoinChat(seat: LantaRenSeat?) {
        // Only a seat held by the current user puts them back into ChattingStatus. A null seat, or
        // one held by someone else, resets the status.
        if (seat != null && seat.userId == currentUser().userId) {
            updateChatStatus(ChattingStatus)
        } else {
            resetChatStatus()
        }
        updateLineUpListRefreshJob()
    }

    /** One refresh of the room's page: detail, seats, next live, balance, the line. */
    suspend fun viewModelStep() {
        // refreshAll launches its loads without waiting for them, while checkLineUp runs its
        // server call in this coroutine before returning.
        refreshAll()
        checkLineUp()
    }

    /** The room's detail dialog with the anchor's next live; [reload] first reads the room's detail again. */
    suspend fun chatInvite(reload: Boolean = false) {
        // With reload set, the room detail is awaited first, so the dialog is built from fresh
        // data.
        if (reload) {
            awaitRoomDetail()
        }
        ChatViewModel2(this).invoke()
    }

    /** Leaves the line on the server; true when the server took the user out of it. */
    suspend fun leaveLineUp(): Boolean {
        // A missing request id is sent as an empty string. Any call that does not throw counts as
        // success; the user then becomes idle and the id is cleared.
        val body = LantaRenCancelTakeSeatRequestByAudience(roomId, anchorUserId, lineUpRequestId.orEmpty())
        val left = runCatching { remoteSource.call { it.quit2LineByViewer(body) } }.isSuccess
        if (left) {
            lineUpRequestId = null
            updateChatStatus(IdleStatus)
            updateLineUpListRefreshJob()
        }
        return left
    }

    /** The seat given up on the server and on the room engine; the voice chat ends, the user is idle. */
    suspend fun leaveTheSeat() {
        // A failed server call is ignored. The room engine seat is still left and the status still
        // reset, so the page does not stay in chatting.
        runCatching { remoteSource.call { it.offSeat(LantaRenLeaveSeat(roomId, AudienceLeaveSeatEvent.INSTANCE.code, currentUserId)) } }
        leaveSeat(roomManager)
        resetChatStatus()
        updateLineUpListRefreshJob()
    }

    /** The follow button; [label] is its text and [page] the page the click came from. */
    fun onClickFollow(label: String, page: PageRoute) {
        // The first commit's body of the bound reference ::onClickFollow: signed out, the login page follows after sign-in.
        CallbackDispatcher(2, this, AudienceViewModel::class.java, "onClickFollow",
            "onClickFollow(Lapp/analytics2/PageRoute;Ljava/lang/String;)V", 0, 27).invoke(page, label)
    }

    /** Asks before the anchor is unfollowed. */
    fun showUnfollowAnchorDialog(label: String, page: PageRoute) {
        // The first commit's body of the bound reference ::showUnfollowAnchorDialog: the page's dialog reads unfollowAnchorState.
        CallbackDispatcher(2, this, AudienceViewModel::class.java, "showUnfollowAnchorDialog",
            "showUnfollowAnchorDialog(Lapp/analytics2/PageRoute;Ljava/lang/String;)V", 0, 28).invoke(page, label)
    }

    /** Follows or unfollows the anchor; the button shows the relation the server answers. */
    suspend fun followAnchor(follow: Boolean) {
        // An anchor id that is not a number is sent as 0, and follow is sent as 1 and unfollow as
        // 0. A failed call leaves the button as it was.
        val body = FollowUserBody(anchorUserId.toLongOrNull() ?: 0L, roomId, if (follow) 1 else 0)
        runCatching { remoteSource.call { it.followUser(body) } as FollowUserResult }
            .onSuccess { updateFollowStatus(it.relationStatus) }
    }

    /** Reloads the room's detail from the server into the page: the first commit's DonationSyncJob case 0. */
    fun refreshRoomDetail() {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { DonationSyncJob(this@ChatRoomViewModel, 0).invoke(this) }
    }

    /** Reloads the coin balance the gifts are checked against. */
    fun refreshAccount() {
        viewModelScope.launch {
            // The balance is stored with the time it was read. A failed read keeps the previous
            // snapshot.
            runCatching { remoteSource.call { it.getAccountBalance() } as LantaRenAccountBalance }
                .onSuccess { priceSnapshot = AccountBalance(System.currentTimeMillis(), it.accountBalance) }
        }
    }

    /** The microphone permission, asked through the chat dialog's permission flow: the first commit's ChatroomActionFunction 2. */
    override fun requestMicrophonePermission() {
        ChatroomActionFunction(0, this, ChatRoomViewModel::class.java, "requestMicrophonePermission", "requestMicrophonePermission()V", 0, 2).invoke()
    }

    /** The chat button of an idle user: the chat dialog opens ([source] names the button). */
    fun openPublicChat(@Suppress("UNUSED_PARAMETER") source: String) {
        // Only the dialog's visibility changes; the terms state is kept from the last time the
        // dialog was open.
        updateChatDialogState(chatDialogViewState().copy(visible = true))
    }

    /** The back key in the room: leaving, asked as the leave button asks. */
    fun onBackPressedAction() = pageViewState().onClickLeaveTheRoom()

    /** The id of the room's current session, new each time one starts. */
    var sessionId: String? = null

    var tickJob: Job? = null

    /** Sends the likes not yet sent at once, counting again from zero. */
    fun stopTicking() {
        // The count is read and zeroed before the launch, so likes tapped while the send runs
        // count from zero again and are not sent twice.
        val count = lastReportTime
        lastReportTime = 0L
        viewModelScope.launch { pollInBackground(count) }
    }

    /** The short tip over the room (notices, the host's status), shown for a few seconds. */
    val eventTipState = mutableStateOf(AudienceEventTipViewState(false, ""))

    companion object {
        /** chatInvite with its default, as the saved frame calls it. */
        @JvmStatic
        @JvmName("chatInvite\$default")
        suspend fun chatInviteDefault(viewModel: ChatRoomViewModel, reload: Boolean) = viewModel.chatInvite(reload)

        // Looks up the FollowStatus whose value matches. A value matching none of them gives
        // Unfollowed.
        fun followStatusOf(value: Int): FollowStatus {
            val followStatus = FollowStatus.entries.firstOrNull {
                it.value == value
            } ?: FollowStatus.Unfollowed
            return followStatus
        }

        // A followed anchor never gets the button. Unfollowed, it shows for an idle user, and for
        // a waiting or chatting user only while the IM session is connected.
        fun shouldShowFollowButton(followStatus: FollowStatus, status: AudienceChatStatus): Boolean {
            if (followStatus.isFollowed()) {
                return false
            }
            return when (status) {
                IdleStatus -> true
                is WaitingForHostStatus,
                is WaitingInLineStatus,
                is ChattingStatus -> ImSessionOps.isConnected()
            }
        }
    }
}

/** Quits the room's IM group: its group events and messages stop reaching this device. */
private fun RoomManager.quitRoom() {
    // Removes the group listener and the message listener that the manager's listeners hold; the
    // room's other listeners stay in place.
    V2TIMManager.getInstance().removeGroupListener(listeners.userObserver)
    V2TIMManager.getMessageManager().removeAdvancedMsgListener(listeners.networkObserver)
}
