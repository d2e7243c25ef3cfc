package app.navigation

import amen.blessed.app.base.models.ScheduleDetail
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.dialog2.LoadingDialogViewState
import app.model.RoomRole
import app.model.ContentStatus
import app.model.FollowStatus
import app.livestream.schedule.LivestreamReminderDialog
import app.blessed.lambdas.LoginStatusSupplier
import app.dispatch8.CallbackDispatcher
import androidx.compose.runtime.snapshotFlow
import app.schedule.ScheduleEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import navigation.NavigationBuilder

class UpcomingLiveDetailViewModel(coroutineScope: CoroutineScope) :
    UpcomingLiveDetailViewModelBase(coroutineScope) {

    /**
     * remindState at 146 is this same object, exposed through the read-only State type.
     */
    val remindDialogState: MutableState<RemindDialogState>
    val remindState: State<RemindDialogState>
    val unfollowDialogState: MutableState<UpcomingLiveDetailUnfollowUserDialogViewState>
    val reminderDialog: LivestreamReminderDialog

    init {
        // Permission results from the reminder dialog come back to onNotificationPermissionResult.
        reminderDialog = LivestreamReminderDialog(CallbackDispatcher(2, this, UpcomingLiveDetailViewModel::class.java, "onNotificationPermissionResult", "onNotificationPermissionResult(ZLamen/blessed/app/base/models/ScheduleDetail;)V", 0, 18))
        unfollowDialogState =
            mutableStateOf(
                UpcomingLiveDetailUnfollowUserDialogViewState(
                    false,
                    "",
                    LoginStatusSupplier(27),
                    this::onUnfollowDialogDismiss
                )
            )
        // Starts hidden, with empty strings, a count of zero, Audience and Unfollowed.
        // loadScheduleList comes from the base class, which has finished initializing before this
        // block runs.
        remindDialogState =
            mutableStateOf(
                RemindDialogState(
                    false,
                    ContentStatus.UnderReview,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    0L,
                    false,
                    RoomRole.Audience,
                    FollowStatus.Unfollowed,
                    viewState,
                    ::onFollowClick,
                    ::onUnfollowClick,
                    ::onSubscribedClick,
                    ::onCancelScheduleClick,
                    ::onPostNotificationsResult,
                    ::openPersonalProfile,
                    ::openPersonalProfile,
                    ::onCreateRoomClick,
                    ::onEditClick,
                    ::onDismissRequest
                )
            )
        remindState = remindDialogState
        // Launched last, so every state above is assigned before the refresh can touch it.
        loadJob = coroutineScope.launch { StateUpdateLambda(this@UpcomingLiveDetailViewModel, 1).invoke(this) }
    }

    /**
     * Cancels both jobs, hides every dialog and empties items.
     */
    override fun onCleared() {
        dismissCancelSubscribedDialog()
        loadJob?.cancel(null)
        refreshJob?.cancel(null)
        permissionCallback.dismissDialog()
        items.clear()
        reminderDialog.dismissDialog()
        // copy changes only visible. Every other field and callback stays as it was.
        remindDialogState.value = remindDialogState.value.copy(visible = false)
    }

    suspend fun notifyRoomReminder(
        notificationId: String
    ) {
        // A local copy, so the null check still holds across the suspending calls below.
        val scheduleDetail = this.scheduleDetail
        if (scheduleDetail != null) {
            // When there is no detail, nothing is shown or sent.
            LoadingDialogViewState.show(uiState)
            val actionReport = PageRoute.UpcomingLiveDetailPop
            val followingScheduleId = scheduleDetail.userId
            val roomId = scheduleDetail.roomId ?: ""

            dispatcher.handleAction(
                actionReport,
                name,
                followingScheduleId,
                roomId,
                notificationId,
                true
            )

            // Hidden only after handleAction returns.
            uiState.hide()
        }
    }


    fun openPersonalProfile() {
        // With no loaded detail, this returns without navigating.
        val scheduleDetail = scheduleDetail ?: return

        val userId = scheduleDetail.userId
        val actionReport = PageRoute.UpcomingLiveDetailPop
        val profileRoute = PersonalProfilePageNavigation(userId, null, actionReport)

        // The argument is keyed by the class name of PersonalProfilePageNavigation, so the
        // receiving page must read it with that same key.
        NavigationBuilder.forRoute("PersonalProfilePage")
            .withArgument(PersonalProfilePageNavigation::class.java.name, profileRoute)
            .navigate()
    }

    /** Where this page's follows are reported from. */
    val name = "upcoming_live_detail_pop"

    /** Follows and unfollows the schedule's host; the server's answer reaches liveDetailHandler. */
    val dispatcher = FollowDispatcher(scheduleUseCase, liveDetailHandler)

    /** The top bar's more menu (edit, cancel the reminder, create the room). */
    val moreMenuVisible = mutableStateOf(false)

    /** The list's scroll position. */
    val listState = LazyListState()

    /** Whether a next page is loading (the list asks for none meanwhile). */
    val valueHolder = mutableStateOf(false)

    /** The list's end is reached: loads the next page while more are left and none is loading. */
    fun loadMore() {
        if (stateHolder.value != LoadMoreState.instance || valueHolder.value) return
        valueHolder.value = true
        refreshJob = coroutineContext.launch {
            try {
                StateUpdateLambda(this@UpcomingLiveDetailViewModel, 0).invoke(this)
            } finally {
                valueHolder.value = false
            }
        }
    }

    /**
     * Until cancelled: the page loads again each time the schedules are found changed
     * ([ScheduleEvents.lastChangedAt]); [owner] is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun observe(owner: Any?) {
        snapshotFlow { ScheduleEvents.lastChangedAt.value }.drop(1).collect { onResume() }
    }

    /** The list keeps its jobs while the page is paused; onResume decides whether to reload. */
    override fun onPause() {}

    override fun close() = onDismissRequest()

    fun onDismissRequest() {
        remindDialogState.value = remindDialogState.value.copy(visible = false)
    }

    fun openMoreMenu() {
        moreMenuVisible.value = true
    }

    /** The unfollow dialog was confirmed: unfollows the host of [detail]. */
    fun unfollow(detail: ScheduleDetail, label: String) {
        onUnfollowDialogDismiss()
        coroutineContext.launch {
            dispatcher.handleAction(PageRoute.UpcomingLiveDetailPop, name, detail.userId, detail.roomId ?: "", label, false)
        }
    }

    /** The cancel dialog was confirmed: turns the reminder of [detail] off. */
    fun cancelSchedule(detail: ScheduleDetail) {
        dismissCancelSubscribedDialog()
        coroutineContext.launch { ChatViewModel2(this@UpcomingLiveDetailViewModel, detail, 0)() }
    }

    /**
     * "Remind me", the first commit's form (app.reminder.setting.ActionDispatcher case 23): books the reminder when
     * notifications are allowed, else asks for them where a rationale is due, else offers the settings.
     */
    fun onSubscribedClick(requestPermission: () -> Unit) {
        app.reminder.setting.ActionDispatcher(1, this, UpcomingLiveDetailViewModel::class.java, "onSubscribedClick", "onSubscribedClick(Lkotlin/jvm/functions/Function0;)V", 0, 23).invoke(requestPermission)
    }

    /** The notification permission was answered, the first commit's form (ActionDispatcher case 24): granted books the reminder. */
    fun onPostNotificationsResult(granted: Boolean) {
        app.reminder.setting.ActionDispatcher(1, this, UpcomingLiveDetailViewModel::class.java, "onPostNotificationsResult", "onPostNotificationsResult(Z)V", 0, 24).invoke(granted)
    }
}

/** The unfollow dialog's state with [isVisible], [title] (the user's name) and [onConfirm] replaced. */
fun UpcomingLiveDetailUnfollowUserDialogViewState.copy(
    isVisible: Boolean = visible,
    title: String = userName,
    onConfirm: Function0<*> = onClickUnfollow,
): UpcomingLiveDetailUnfollowUserDialogViewState =
    UpcomingLiveDetailUnfollowUserDialogViewState.copy(this, isVisible, title, onConfirm, 0)
