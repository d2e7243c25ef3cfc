/*
 * View model for the anchor's side of a live audio room, built on LineUpViewModel. It keeps
 * Compose states for its dialogs: shutdown confirm, microphone permission, online audiences, mute
 * manager and mute confirm. It also keeps the line-up request list, which grows from
 * RequestLineUpRequest commands, and an audience count read from the room user page endpoint.
 * Resume, reconnect and seat changes call scheduleAudienceLoop, which keeps at most one
 * audienceJob that takes the seat and then reloads the count. Muting runs muteUser, then
 * onClickMuteOption, then onClickMuteTheUser, then muteUserConfirmed, which records the id in
 * mutedUserIds.
 */
package anchor.mute

import app.ui.AppUtils
import amen.blessed.app.R
import amen.blessed.app.room.internal.room.logic.LantaRenRecordAudioService
import android.content.Intent
import app.lantaren.LantaRenChatTimerViewState
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import app.api.BaseViewModel.Companion.getApp
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cybeza.FailedResult
import app.cybeza.GiveUpLineRequest
import app.cybeza.RequestLineUpRequest
import app.cybeza.ResponseTheInviteTakeSeatRequest
import app.cybeza.RoomCommandBase
import app.cybeza.SuccessResult
import navigation.NavigationBuilder
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.BaseViewModel
import event.MessageEvent
import app.lantaren.NumberFormatter
import app.lantaren.OnlineAudiences
import app.model.LantaRenOnlineAudienceDetail
import app.model.LantaRenResponseTakeSeatRequestByAnchor
import kotlin.coroutines.cancellation.CancellationException
import app.launch.UserPrefs
import app.donation.request
import app.api.BaseViewModel.Companion.getStringSafe
import app.api.BaseViewModel.Companion.showToastRes
import app.lantaren.LantaRenConfirmDialogViewState
import app.balancehistory.LantaRenAction
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenSeat
import anchor.mute.AnchorMuteManagerDialogViewState as AnchorMuteManagerViewState
import anchor.mute.AnchorMuteTimeOption as AnchorMuteOption
import anchor.mute.AnchorReceiveAudienceRequestLineUpDialogViewState as AnchorRequestLineUpViewState

/**
 * Every dialog below is driven by replacing its state value with a copy. This makes Compose
 * recompose, so a field mutated in place would not show.
 */
class RoomAnchorViewModel(
    parameter: LantaRenPageParameter,
) : LineUpViewModel(parameter) {

    /**
     * The three callbacks go to the page's option menu: room edit, which does nothing, the
     * shutdown confirm, and the online audiences dialog.
     */
    @JvmField
    val roomOptionsState: MutableState<AnchorPageViewState> = mutableStateOf(
        AnchorPageViewState(
            ::editTheRoomInfo,
            ::showShutdownRoomConfirmDialog,
            ::showOnlineAudiencesDialog,
        ),
    )

    /**
     * One state object is shared by the paging source, loadOnlineAudiences and the audiences
     * dialog, so a new count shows in the dialog without rebuilding it.
     */
    val audienceCountState = mutableLongStateOf(0L)

    /**
     * The factory builds a new paging source for each load, because a PagingSource cannot be
     * reused after invalidation. The source loads by page number and ignores the load sizes, so
     * both page sizes only shape when Paging asks for more.
     */
    val onlineAudiencesDialogState = mutableStateOf(
        OnlineAudiencesDialogViewState(
            false,
            audienceCountState,
            Pager(
                config = PagingConfig(pageSize = 10, initialLoadSize = 5),
                pagingSourceFactory = { onlineAudiencesPagingSource() },
            ),
            ::dismissOnlineAudiencesDialog,
        ),
    )

    /**
     * The title stays empty. The right button shuts the room down and the left button only hides
     * the dialog.
     */
    val shutdownRoomDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            title = "",
            message = getStringSafe(R.string.are_you_sure_to_shut_down_your_room),
            rightButtonText = getStringSafe(R.string.confirm_en),
            leftButtonText = getStringSafe(R.string.cancel_en),
            onClickRightButton = ::confirmShutdownRoom,
            onClickLeftButton = ::dismissShutdownRoomConfirmDialog,
        ),
    )

    /**
     * The message is filled in by requestMicrophonePermission each time the dialog opens. Here the
     * right button declines and the left button goes to settings.
     */
    val microphonePermissionDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            title = "",
            message = "",
            rightButtonText = getStringSafe(R.string.don_not_allow),
            leftButtonText = getStringSafe(R.string.go_to_settings),
            onClickRightButton = ::dismissRequestMicrophonePermissionDialog,
            onClickLeftButton = LantaRenAction(
                0, this, RoomAnchorViewModel::class.java, "manualOpenMicrophonePermission", "manualOpenMicrophonePermission()V", 0, 25
            ),
        ),
    )

    /**
     * The list starts with a count of 0 and no requests. The count numbers the requests and is not
     * their number in the list.
     */
    val requestListState = mutableStateOf(
        AnchorRequestLineUpViewState(requestCount = 0, requests = persistentListOf()),
    )

    /**
     * Holds the ids muted while this view model lives. Ids are only added, and muteUser reads the
     * set to refuse a second mute.
     */
    val mutedUserIds = mutableSetOf<String>()
    /**
     * Every AnchorMuteOption entry is offered. There is no target and no selection until muteUser
     * opens the dialog.
     */
    val anchorMuteDialogState = mutableStateOf(
        AnchorMuteManagerViewState(
            visible = false,
            muteTarget = null,
            muteTimeOptions = AnchorMuteOption.entries.toList(),
            selectedOption = null,
            onClickMuteOption = ::onClickMuteOption,
            onClickMuteTheUser = ::onClickMuteTheUser,
            dismissDialog = ::dismissAnchorMuteManagerDialog,
        ),
    )

    val muteUserConfirmDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            title = "",
            message = "",
            rightButtonText = getStringSafe(R.string.confirm_en),
            leftButtonText = getStringSafe(R.string.cancel_en),
            onClickRightButton = ::muteUserConfirmed,
            onClickLeftButton = ::cancelMuteUser,
        ),
    )

    /**
     * audienceJob is owned by scheduleAudienceLoop and resetAudienceJob, and roomStateJob by
     * onLantaRenChanged.
     */
    var audienceJob: Job? = null
    var roomStateJob: Job? = null
    /**
     * Set by onOffline, so that onOnline shows the restored toast only after an offline toast was
     * shown.
     */
    var offlineNoticeShown = false

    /**
     * Pausing cancels nothing, so a running audience job keeps running in the background.
     */
    override suspend fun onPause() {}

    override suspend fun onResume() {
        super.onResume()
        scheduleAudienceLoop()
    }

    override suspend fun handleCommand(command: RoomCommandBase) {
        // The base class handles the command first. This branch only adds the anchor's request
        // list entry.
        super.handleCommand(command)
        when (command) {
            is GiveUpLineRequest,
            is ResponseTheInviteTakeSeatRequest,
            -> Unit
            is RequestLineUpRequest -> {
                val requestList = requestListState.value
                val currentRequests = requestList.requests
                // The numbering restarts at 1 only when the list is empty. For example, a count of
                // 3 with two entries left gives index 4. After every entry is removed the count
                // stays 3, but the next request gets 1.
                val newRequestCount = if (currentRequests.isEmpty()) {
                    1
                } else {
                    requestList.requestCount + 1
                }
                // The refuse and accept lambdas each hold the command, so a click answers exactly
                // this request.
                val request = AudienceRequestLineUpViewState(
                    requestIndex = newRequestCount,
                    userId = command.audienceId,
                    requestId = command.requestId,
                    audienceName = command.audienceName,
                    onClickRefuse = LaunchRoomScopeLambda(this, command, 0),
                    onClickAccept = LaunchRoomScopeLambda(this, command, 1),
                )
                // A new persistent list is built and assigned, so the state changes by identity
                // and the page redraws.
                requestListState.value = AnchorRequestLineUpViewState(
                    requestCount = newRequestCount,
                    requests = currentRequests.toPersistentList().add(request),
                )
            }
        }
    }

    fun scheduleAudienceLoop() {
        // The audience loop runs only for the anchor and only while the anchor's seat is
        // empty.
        if (isAnchor && seatsState.anchorSeat == null) {
            val currentJob = audienceJob
            // A finished or cancelled job is replaced. A job that is still running is left alone,
            // so no second loop starts.
            if (currentJob == null || !currentJob.isActive) {
                audienceJob = viewModelScope.launch {
                    refreshOnlineAudiences()
                }
            }
        }
    }

    /** Stops the audience refresh and forgets it, so the next scheduleAudienceLoop starts a new one. */
    fun resetAudienceJob() {
        audienceJob?.cancel()
        audienceJob = null
    }

    suspend fun refreshOnlineAudiences() {
        // Online audiences are reloaded only after the anchor takes the seat. On FailedResult
        // nothing is reloaded and no error is shown.
        when (roomManager.takeSeat()) {
            SuccessResult -> loadOnlineAudiences()
            is FailedResult -> Unit
        }
    }

    /**
     * Only the visibility and the message change. The buttons keep the actions set at
     * construction.
     */
    override fun requestMicrophonePermission() {
        microphonePermissionDialogState.value = microphonePermissionDialogState.value.copy(
            visible = true,
            message = getStringSafe(R.string.microphone_permission_is_needed_to_join_the_chat),
        )
    }

    fun muteUser(userId: String, userName: String, avatar: String?) {
        // The anchor muting themselves is ignored without any feedback.
        if (userId != currentUser().userId) {
            // An already muted user gets a toast instead of the dialog.
            if (mutedUserIds.contains(userId)) {
                showToastRes(R.string.you_have_already_muted_the_user_until_the_room_closes)
            } else {
                val muteTarget = AnchorMuteTarget(userId = userId, userName = userName, userAvatar = avatar)
                // The selection is cleared, so an option chosen for an earlier target is not
                // carried over.
                anchorMuteDialogState.value = getAnchorMuteState().copy(
                    visible = true,
                    muteTarget = muteTarget,
                    selectedOption = null,
                )
            }
        }
    }

    /** The mute dialog's state under the name the compiled mute clicks (LantaRenAction tags 16 and 17) read. */
    val anchorMuteState: AnchorMuteManagerViewState
        @JvmName("anchorMuteState") get() = anchorMuteDialogState.value

    /**
     * Returns the same value as anchorMuteState. The click handlers below read the dialog through
     * this function.
     */
    fun getAnchorMuteState(): AnchorMuteManagerViewState {
        return anchorMuteDialogState.value
    }

    override fun onLantaRenChanged(
        currentRoom: LantaRenSeat?,
        previousRoom: LantaRenSeat?,
    ) {
        // The base class reacts to the seat change first, and then the audience loop may start.
        super.onLantaRenChanged(currentRoom, previousRoom)
        scheduleAudienceLoop()
        // If either seat is null, the count job is cancelled and not restarted. For example, going
        // from no seat to a seat only cancels. Going between two seats loads the count on
        // Dispatchers.Default, unless a load is already running.
        if (currentRoom == null || previousRoom == null) {
            roomStateJob?.cancel()
            roomStateJob = null
        } else if (roomStateJob?.isActive != true) {
            // roomStateJob is not active here, so this cancel only clears a finished job before it
            // is replaced.
            roomStateJob?.cancel()
            roomStateJob = viewModelScope.launch(Dispatchers.Default) {
                loadOnlineAudiences()
            }
        }
    }

    /**
     * Both profile entry points do the same thing.
     */
    fun onOpenPersonalProfile() {
        openPersonalProfilePage()
    }

    fun onProfileRequested() {
        openPersonalProfilePage()
    }

    override suspend fun refreshRoom() {
        // The loading flag is raised before the base class refreshes, so the page shows loading
        // during the whole refresh.
        loading.set(true)
        super.refreshRoom()
    }

    private fun showOnlineAudiencesDialog() {
        // withVisible gets the current state. The pager and the count state are kept, so reopening
        // the dialog does not restart paging.
        onlineAudiencesDialogState.value = OnlineAudiencesDialogViewState.withVisible(onlineAudiencesDialogState.value, true)
    }

    private fun dismissOnlineAudiencesDialog() {
        onlineAudiencesDialogState.value = OnlineAudiencesDialogViewState.withVisible(onlineAudiencesDialogState.value, false)
    }

    private fun editTheRoomInfo() {}

    private fun showShutdownRoomConfirmDialog() {
        shutdownRoomDialogState.value = shutdownRoomDialogState.value.copy(visible = true)
    }

    private fun confirmShutdownRoom() {
        // The dialog is hidden before the shutdown action runs, so it does not stay on screen
        // while the room closes.
        dismissShutdownRoomConfirmDialog()
        LantaRenAction(0, this, RoomAnchorViewModel::class.java, "confirmShutdownRoom", "confirmShutdownRoom()V", 0, 26).invoke()
    }

    private fun dismissRequestMicrophonePermissionDialog() {
        microphonePermissionDialogState.value = microphonePermissionDialogState.value.copy(visible = false)
    }

    private fun dismissShutdownRoomConfirmDialog() {
        shutdownRoomDialogState.value = shutdownRoomDialogState.value.copy(visible = false)
    }

    private fun onClickMuteOption(option: AnchorMuteOption) {
        // Only the selection changes. The target and visibility stay as muteUser set them.
        anchorMuteDialogState.value = getAnchorMuteState().copy(selectedOption = option)
    }

    /**
     * This only opens the confirm dialog. Nothing is muted until muteUserConfirmed runs.
     */
    private fun onClickMuteTheUser() {
        muteUserConfirmDialogState.value = muteUserConfirmDialogState.value.copy(visible = true)
    }

    private fun dismissAnchorMuteManagerDialog() {
        anchorMuteDialogState.value = getAnchorMuteState().copy(visible = false)
    }

    private fun cancelMuteUser() {
        muteUserConfirmDialogState.value = muteUserConfirmDialogState.value.copy(visible = false)
    }

    fun muteUserConfirmed() {
        muteUserConfirmDialogState.value = muteUserConfirmDialogState.value.copy(visible = false)
        // The target stays in the dialog state after dismissal, and only its id goes into
        // mutedUserIds. With no target, nothing is recorded but both dialogs still close.
        getAnchorMuteState().muteTarget?.let { mutedUserIds.add(it.userId) }
        dismissAnchorMuteManagerDialog()
    }

    fun openPersonalProfilePage() {
        // Only a logged-in user can open the profile. Otherwise the call does nothing.
        if (account.AccountManager.isLoggedIn()) {
            val navigation = PersonalProfilePageNavigation(
                userId = config.roomDetail.anchorId.toLongOrNull() ?: 0L,
                fullName = null,
                source = page,
            )
            NavigationBuilder.build("PersonalProfilePage")
                .withObject(PersonalProfilePageNavigation::class.java.name, navigation)
                .navigate()
        }
    }

    override fun onReconnecting() {}

    /**
     * The exception text is not used, and only the flag and the toast change.
     */
    override fun onOffline(exception: String?) {
        offlineNoticeShown = true
        showToastRes(R.string.you_are_currently_offline_please_check_your_network_immediately)
    }

    override fun onOnline() {
        if (offlineNoticeShown) {
            offlineNoticeShown = false
            showToastRes(R.string.your_network_has_been_restored)
        }
        // Going back online restarts the audience loop if it had stopped.
        scheduleAudienceLoop()
    }

    fun onFirstLoad() {
        // This load is not kept in a job, so resetAudienceJob and onLantaRenChanged cannot cancel
        // it.
        viewModelScope.launch {
            loadOnlineAudiences()
        }
    }

    override fun start() {
        super.start()
        // Stores the room the anchor entered after the base start. release clears it after the
        // base release.
        UserPrefs.theRoomIdThatTheAnchorFinallyEntered = roomId
    }

    override fun release() {
        super.release()
        UserPrefs.theRoomIdThatTheAnchorFinallyEntered = ""
    }

    fun onReset() {}

    /** The anchor's line-up session as MuteTargetRunner reads it: [pendingRequest] is the invitation not yet answered. */
    internal class SessionState(val pendingRequest: InviteUserJob?)

    /**
     * A snapshot of pendingInvite at the moment of the call. Later invitations do not change it.
     */
    internal fun sessionState() = SessionState(pendingInvite)

    /** The online audiences page by page (from 1); each page also updates the number shown above them. */
    private fun onlineAudiencesPagingSource(): PagingSource<Int, OnlineAudiences> =
        object : PagingSource<Int, OnlineAudiences>() {
            /**
             * A null refresh key makes a refresh load from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, OnlineAudiences>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnlineAudiences> {
                // For example, page 1 has no previous key, and page 3 has a previous key of 2 and
                // a next key of 4 when hasMore is set.
                val page = params.key ?: 1
                return try {
                    val paging = cacheCoroutine.request { service -> service.getRoomUserPage(roomId, page) }
                    // Each loaded page overwrites the count with the backend total, so scrolling
                    // also refreshes the number.
                    audienceCountState.longValue = paging.total
                    LoadResult.Page(
                        data = paging.list.orEmpty().map(::toOnlineAudience),
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (paging.hasMore) page + 1 else null,
                    )
                } catch (error: Exception) {
                    // Cancellation is thrown again, so that leaving the scope stops paging instead
                    // of turning into an error page.
                    if (error is CancellationException) throw error
                    LoadResult.Error(error)
                }
            }
        }

    /** A row of the online audiences: coins spent in the room and the time since the user came in. */
    private fun toOnlineAudience(detail: LantaRenOnlineAudienceDetail) = OnlineAudiences(
        userId = detail.userId.orEmpty(),
        name = detail.displayName.orEmpty(),
        avatar = detail.displayHeadPic.orEmpty(),
        coins = NumberFormatter.formatTwoDecimals(detail.totalCost),
        timeInRoom = NumberFormatter.formatDuration((System.currentTimeMillis() - detail.entryTime) / 1000L),
    )

    /** Reads how many audiences are online (the first page's total); a failed read keeps the last number. */
    suspend fun loadOnlineAudiences() {
        runCatching { cacheCoroutine.request { service -> service.getRoomUserPage(roomId, 1) } }
            .onSuccess { paging -> audienceCountState.longValue = paging.total }
    }

    /** Answers a user's request to take the seat; the backend seats the user when [accepted]. A failure shows as a toast. */
    suspend fun anchorResponseLineUp(userId: String, accepted: Boolean, requestId: String) {
        runCatching {
            cacheCoroutine.request { service ->
                service.agreeApplyQueueByAnchor(
                    LantaRenResponseTakeSeatRequestByAnchor(roomId, userId, if (accepted) "YES" else "NO", requestId),
                )
            }
        }.onFailure { BaseViewModel.showError(it) }
    }

    /**
     * Timer ticks are ignored on the anchor page.
     */
    fun onElapsed(elapsedMillis: Long) {}

    /** The line-up answers this page posts, for the page to show. */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<MessageEvent>(extraBufferCapacity = 16)

    /** Whether an answered request still waits to leave the list, and whose. */
    var hasPendingRequest = false
    val pendingUserIds = mutableSetOf<String>()

    /** Runs the room's requests. */
    val apiExecutor = ApiExecutor()

    class ApiExecutor {
        // Runs the block in the caller's coroutine, with no change of dispatcher and no retry.
        suspend fun execute(block: suspend () -> Unit) = block()
    }

    fun postEvent(event: MessageEvent) {
        // tryEmit never suspends. With no collector the event is lost, and with 16 events already
        // buffered the emit fails and the event is dropped.
        events.tryEmit(event)
    }

    /**
     * returnToSeat is passed as the accepted flag.
     */
    suspend fun answerLineUp(userId: String, returnToSeat: Boolean, requestId: String) =
        anchorResponseLineUp(userId, returnToSeat, requestId)

    fun removeRequestsMatching(
        predicate: (AudienceRequestLineUpViewState) -> Boolean,
    ): List<AudienceRequestLineUpViewState> {
        val requestList = requestListState.value
        val matches = requestList.requests.filter(predicate)
        // With no match the state is not replaced, so nothing redraws.
        if (matches.isEmpty()) {
            return matches
        }
        val filteredRequests = requestList.requests.toMutableList().also { requests ->
            requests.removeAll(matches)
        }.toPersistentList()
        // The count is kept, so later requests keep numbering upward while entries remain.
        requestListState.value = AnchorRequestLineUpViewState(
            requestCount = requestList.requestCount,
            requests = filteredRequests,
        )
        return matches
    }

    /** Whether the request list holds a line-up request of the user. */
    private fun isRequestPending(userId: String): Boolean =
        requestListState.value.requests.any { request -> request.userId == userId }

    // Declines every pending line-up request of the user; true if the user had any request.
    suspend fun processUserRequests(userId: String): Boolean {
        // Checked before the removal, from the list state as it is at that moment.
        val hadRequest = isRequestPending(userId)
        val removedRequests = removeRequestsMatching { request -> request.userId == userId }
        // Each removed request is declined in turn on Dispatchers.Default. A failure shows a toast
        // and does not stop the rest.
        removedRequests.forEach { request ->
            withContext(Dispatchers.Default) {
                anchorResponseLineUp(request.userId, false, request.requestId)
            }
        }
        return hadRequest || removedRequests.isNotEmpty()
    }
}
