package app.navigation

import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.dialog2.LoadingDialogViewState
import app.model.PickedBarrageStyle
import app.model.ContentStatus
import app.model.FollowStatus
import app.livestream.schedule.LivestreamReminderDialog
import app.blessed.lambdas.LoginStatusSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        reminderDialog = LivestreamReminderDialog(::onNotificationPermissionResult)
        unfollowDialogState =
            mutableStateOf(
                UpcomingLiveDetailUnfollowUserDialogViewState(
                    false,
                    "",
                    LoginStatusSupplier(27),
                    this::dismissUnfollowUserDialog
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
                    PickedBarrageStyle.Audience,
                    FollowStatus.Unfollowed,
                    loadScheduleList,
                    ::onFollowClick,
                    ::onUnfollowClick,
                    ::onSubscribedClick,
                    ::onUnsubscribedClick,
                    ::onPostNotificationsResult,
                    ::onAvatarClick,
                    ::onNicknameClick,
                    ::onGoLiveClick,
                    ::onEditClick,
                    ::onDismissRequest
                )
            )
        remindState = remindDialogState
        // Launched last, so every state above is assigned before the refresh can touch it.
        coroutineScope.launch { refreshLiveDetail() }
    }

    /**
     * Cancels both jobs, hides every dialog and empties items.
     */
    override fun onCleared() {
        resetCancelDialog()
        loadJob?.cancel(null)
        refreshJob?.cancel(null)
        permissionCallback.hideDialog()
        items.clear()
        reminderDialog.hideDialog()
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
            LoadingDialogViewState.show(getUiState())
            val actionReport = PageRoute.UpcomingLiveDetailPop
            val followingScheduleId = scheduleDetail.getUserId()
            val roomId = scheduleDetail.getRoomId() ?: ""

            dispatcher.handleAction(
                actionReport,
                name,
                followingScheduleId,
                roomId,
                notificationId,
                true
            )

            // Hidden only after handleAction returns.
            getUiState().hide()
        }
    }


    fun openPersonalProfile() {
        // With no loaded detail, this returns without navigating.
        val scheduleDetail = scheduleDetail ?: return

        val userId = scheduleDetail.getUserId()
        val actionReport = PageRoute.UpcomingLiveDetailPop
        val profileRoute = PersonalProfilePageNavigation(userId, null, actionReport)

        // The argument is keyed by the class name of PersonalProfilePageNavigation, so the
        // receiving page must read it with that same key.
        NavigationBuilder.forRoute("PersonalProfilePage")
            .withArgument(PersonalProfilePageNavigation::class.java.name, profileRoute)
            .navigate()
    }
}
