package app.dispatch4

import app.callback.ActionCallback
import app.quiz.home2.HomeLoadCoroutine
import app.quiz.home2.NavigateToChallengeJob
import app.quiz.home2.QuizHomeViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity
import app.analytics2.PageRoute as AnalyticsPage
import app.lock.overlay.PermissionGuideSequence
import actions.PrayerPageLaunchAction
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsEvents
import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import android.content.Intent
import app.blessed.lambdas.LoginStatusSupplier
import app.lock.screen.LockScreenViewModel
import app.quiz.flawless.FlawlessVictoryViewState
import app.quiz.home2.QuizHomeEventHandler
import app.quizhistory.ImageActionCoroutine
import app.quizhistory.LargeImageViewState
import app.quizhistory.PermissionDialogViewModel
import app.reminder.alarm.ReminderAlarmPageViewModel
import reminder.initialization.ReminderInitializationViewModel
import reminder.initialization.SetAlarmsCoroutine
import app.reminder.setting.ReminderSettingsViewModel
import app.dialog2.MessageDialogViewState
import achievement.popup.AchievementPopUpViewModel
import app.navigation.LoadFinishedState
import app.navigation.LoadingState
import app.navigation.RefreshState
import app.navigation.StateUpdateLambda
import app.navigation.UpcomingLiveDetailViewModelBase
import amen.blessed.app.achievement.internal.logic.AchievementPageNavigation
import app.router.NavigationBuilder
import app.screen.AnalyticsScreen
import app.launch.AppCoroutineScope
import amen.blessed.app.R
import analytics.AnalyticsViewModel
import app.launch.ToastUtils

/**
 * Bound function reference whose [invoke] runs the action selected by [dispatchIndex].
 */
class ActionDispatcher(
    arity: Int,
    receiver: kotlin.Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int,
) : kotlin.jvm.internal.u2ce_2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature,
), ActionCallback {

    /**
     * Each index casts receiver to one fixed type, so a dispatcher built with a receiver of any
     * other type throws ClassCastException when invoked. Every branch returns Unit. Indices 0 to
     * 19 are handled here.
     */
    override fun invoke(): Any? {
        when (dispatchIndex) {
            0 -> {
                (receiver as u2071ufe73.u2bc).run { ʿ() }
                return Unit
            }

            1 -> {
                val viewModel = receiver as PermissionDialogViewModel
                AnalyticsEvents.trackElementClick(viewModel.imageKind, "download")
                return Unit
            }

            2 -> {
                val viewModel = receiver as PermissionDialogViewModel
                // The job is not stored, so each call starts another coroutine even if an earlier
                // one is still running.
                viewModel.viewModelScope.launch(block = ImageActionCoroutine(viewModel, null, 0))
                return Unit
            }

            3 -> {
                val viewModel = receiver as PermissionDialogViewModel
                viewModel.viewModelScope.launch(
                    block = ImageActionCoroutine(viewModel, null, 1),
                )
                return Unit
            }

            5 -> {
                val viewModel = receiver as PermissionDialogViewModel
                val prevState = viewModel.getDialogState()
                // Only the thumbnail URL survives; every handler of the hidden state is replaced
                // with LoginStatusSupplier(27).
                val nextState = LargeImageViewState.create(
                    visible = false,
                    quizChallengeHistory = prevState.quizChallengeHistory,
                    onClickDownloadAnalytics = LoginStatusSupplier(27),
                    onClickDownload = LoginStatusSupplier(27),
                    onClickShare = LoginStatusSupplier(27),
                    showRequestWriteExternalStoragePermissionDialog = LoginStatusSupplier(27),
                    onRequestDismiss = LoginStatusSupplier(27),
                )
                viewModel.dialogState.value = nextState
                return Unit
            }

            6 -> {
                (receiver as PermissionDialogViewModel).run { dismissRationale() }
                return Unit
            }

            7 -> {
                (receiver as PermissionDialogViewModel).dismissRationale()
                AnalyticsScreen.trackLeave()
                return Unit
            }

            8 -> {
                val activity = receiver as QuizHomeActivity
                val intent = Intent(activity, QuizChallengeHistoryActivity::class.java)
                activity.resultLauncherOne.launch(intent)
                return Unit
            }

            9 -> {
                val handler = receiver as QuizHomeEventHandler
                val prev = handler.contentState.value
                // When the content is already hidden nothing is written, so no new state is
                // emitted.
                if (prev.visible) {
                    val dismissedState =
                        FlawlessVictoryViewState(false, LoginStatusSupplier(27))
                    handler.contentState.value = dismissedState
                }
                return Unit
            }

            10 -> {
                val viewModel = receiver as QuizHomeViewModel2
                viewModel.viewModelScope.launch(block = NavigateToChallengeJob(viewModel, null))
                return Unit
            }
            11 -> {
                val viewModel = receiver as QuizHomeViewModel2
                val prevJob = viewModel.startNewImageJob
                // Only start a new job when the previous one has finished.
                if (prevJob == null || prevJob.isCompleted) {
                    val job = viewModel.viewModelScope.launch(
                        block = HomeLoadCoroutine(viewModel, null, 2),
                    )
                    // Storing the job makes further calls no-ops until it completes, so at most
                    // one such task runs at a time.
                    viewModel.startNewImageJob = job
                }
                return Unit
            }
            12 -> {
                val viewModel = receiver as QuizHomeViewModel2
                viewModel.viewModelScope.launch(block = HomeLoadCoroutine(viewModel, null, 1))
                return Unit
            }
            16 -> {
                val viewModel = receiver as ReminderInitializationViewModel
                viewModel.viewModelScope.launch(block = SetAlarmsCoroutine(viewModel, null))
                return Unit
            }

            17 -> {
                val activity = receiver as SystemOverlaysPermissionRequestActivity
                val prevJob = activity.pendingPermission
                // Same single-job guard as index 11: a call while the previous job is running does
                // nothing.
                if (prevJob == null || prevJob.isCompleted) {
                    val job = activity.lifecycleScope.launch(
                        block = PrayerPageLaunchAction(activity, null, 21),
                    )
                    activity.pendingPermission = job
                }
                return Unit
            }

            18 -> {
                val activity = receiver as SystemOverlaysPermissionRequestActivity
                // The skip event is recorded before the activity navigates away and finishes.
                AnalyticsEvents.trackElementClick(AnalyticsPage.NoticeAccessPage, "skip")
                activity.navigateToMainAndFinish()
                return Unit
            }

            19 -> {
                val activity = receiver as SystemOverlaysPermissionRequestGuideActivity
                activity.lifecycleScope.launch(
                    block = PermissionGuideSequence(activity, null, 0),
                )
                return Unit
            }

            // Indices 20 and 21 do the same thing, as do 22 and 23.
            20 -> {
                (receiver as LockScreenViewModel).refreshStreak()
                return Unit
            }

            21 -> {
                (receiver as LockScreenViewModel).refreshStreak()
                return Unit
            }

            22 -> {
                ReminderAlarmActivity.startLoading(receiver as ReminderAlarmActivity)
                return Unit
            }

            23 -> {
                ReminderAlarmActivity.startLoading(receiver as ReminderAlarmActivity)
                return Unit
            }

            24 -> {
                val viewModel = receiver as ReminderAlarmPageViewModel
                viewModel.viewModelScope.launch(
                    block = PrayerPageLaunchAction(viewModel, null, 23),
                )
                return Unit
            }

            25 -> {
                val viewModel = receiver as ReminderSettingsViewModel
                viewModel.viewModelScope.launch(
                    block = PrayerPageLaunchAction(viewModel, null, 25),
                )
                return Unit
            }

            26 -> {
                (receiver as ReminderSettingsViewModel).publishState()
                return Unit
            }

            27 -> {
                val viewModel = receiver as UpcomingLiveDetailViewModelBase
                val holder = viewModel.stateHolder
                val loadingJob = viewModel.loadJob
                // While a load is running, only stop a pending refresh.
                if (loadingJob != null && loadingJob.isActive) {
                    val refreshJob = viewModel.refreshJob
                    if (refreshJob != null) {
                        refreshJob.cancel(null)
                    }
                    return Unit
                } else {
                    // When the holder already holds RefreshState.instance, any pending refresh is
                    // cancelled and no new one starts.
                    val isActive =
                        holder.value == RefreshState.instance
                    if (isActive) {
                        val refreshJob = viewModel.refreshJob
                        if (refreshJob != null) {
                            refreshJob.cancel(null)
                        }
                        return Unit
                    } else {
                        // A new refresh is considered only when the holder does not hold
                        // LoadFinishedState.instance (the last page is in); otherwise nothing happens.
                        val isNull =
                            holder.value != LoadFinishedState.instance
                        if (isNull) {
                            val refreshJob = viewModel.refreshJob
                            // A refresh that is still active is never duplicated; a finished or
                            // cancelled one is replaced.
                            if (refreshJob == null || !refreshJob.isActive) {
                                // Loading is published before the launch so observers see it
                                // before the job can change the state.
                                holder.value = LoadingState.instance
                                val job = viewModel.scope.launch(
                                    block = StateUpdateLambda(viewModel, 0),
                                )
                                // Keeping the job lets the next call cancel it or see that it is
                                // still active.
                                viewModel.refreshJob = job
                            }
                            return Unit
                        } else {
                            return Unit
                        }
                    }
                }
            }

            4 -> {
                val viewModel = receiver as PermissionDialogViewModel
                val permissionDialogState =
                    viewModel.permissionState.value as MessageDialogViewState
                // An already visible dialog is left untouched, so repeated calls do not replace
                // its callbacks.
                if (permissionDialogState.visible) {
                    return Unit
                } else {
                    // The dismiss callback re-enters this dispatcher at index 6, which only
                    // dismisses the dialog.
                    val dismiss = ActionDispatcher(
                        0,
                        viewModel,
                        PermissionDialogViewModel::class.java,
                        "dismissRequestNotificationPermissionDialog",
                        "dismissRequestNotificationPermissionDialog()V",
                        0,
                        6,
                    )
                    // The left button re-enters at index 7, which dismisses the dialog and then
                    // opens the app's settings, where the permission is granted by hand.
                    val bindBtn = ActionDispatcher(
                        0,
                        viewModel,
                        PermissionDialogViewModel::class.java,
                        "manualOpenWriteExternalStoragePermission",
                        "manualOpenWriteExternalStoragePermission()V",
                        0,
                        7,
                    )
                    // Everything else in the dialog state is kept from the current value; only
                    // visibility and the two callbacks change.
                    val button = permissionDialogState.copy(
                        visible = true,
                        onDismissRequest = dismiss as () -> Unit,
                        onClickLeftButton = bindBtn as () -> Unit,
                    )
                    viewModel.permissionState.value = button
                    return Unit
                }
            }

            13 -> {
                val viewModel = receiver as AchievementPopUpViewModel
                val popUpState = viewModel.getState()
                AnalyticsEvents.trackAchievementObtained(
                    screen = popUpState.analyticsScreen,
                    source = "achievement_obtain",
                    button = "check",
                )
                // The click is tracked even when the index is out of range; in that case there is
                // no navigation and the pop-up stays open.
                val achievement =
                    popUpState.achievements.getOrNull(popUpState.pageIndex)
                if (achievement != null) {
                    NavigationBuilder.newBuilder("AchievementPage")
                        .putExtra(
                            AchievementPageNavigation::class.java.name,
                            AchievementPageNavigation(achievement.achievement.type),
                        )
                        .show()
                    // Dismissal happens only after the achievement page has been requested.
                    viewModel.dismiss()
                }
                return Unit
            }

            14 -> {
                val viewModel = receiver as AchievementPopUpViewModel
                // Launched outside viewModelScope, so clearing the view model does not cancel this
                // job.
                AppCoroutineScope.scope.launch(
                    block = PrayerPageLaunchAction(viewModel, null, 20),
                )
                return Unit
            }

            15 -> {
                val viewModel = receiver as AchievementPopUpViewModel
                val prevState = viewModel.getState()
                val list = prevState.achievements
                val prevIndex = prevState.pageIndex
                // Example: with three achievements and index 2, index 3 has no entry, so the
                // pop-up is dismissed instead of advancing.
                val nextIndex = prevIndex + 1
                val nextAchievement = list.getOrNull(nextIndex)
                if (nextAchievement == null) {
                    viewModel.dismiss()
                } else {
                    val nextState = prevState.copy(
                        pageIndex = nextIndex,
                        achievements = list,
                    )
                    viewModel.uiState.value = nextState
                    // Tracking runs after the state update, so it sees the newly shown
                    // achievement.
                    viewModel.trackAchievementObtained()
                }
                return Unit
            }

            28 -> {
                val analyticsVm = receiver as AnalyticsViewModel
                AppCoroutineScope.scope.launch(
                    block = PrayerPageLaunchAction(analyticsVm, null, 27),
                )
                return Unit
            }
        }
        // Any index not matched in either block, including negative or out-of-range values, falls
        // through to the final branch and is handled as 29.
        when (dispatchIndex) {
            else -> { // dispatchIndex == 29
                val analyticsVm = receiver as AnalyticsViewModel
                val prevState = analyticsVm.feedbackState
                val channelId = analyticsVm.analyticsScreen
                // A null sessionPager or take-seat cache leaves both ids null, and they are passed
                // to tracking as null.
                val sessionData = analyticsVm.sessionPager?.let { cache ->
                    cache.takeSeatCache?.roomId
                }
                val voiceCache = analyticsVm.sessionPager?.takeSeatCache
                val audienceTakeSeatCacheAlias = voiceCache?.anchorId
                // The timeout is sent as its decimal string, for example 3000 becomes "3000".
                AnalyticsEvents.trackChatroomReserve(
                    chatroomScreen = channelId,
                    alignment = sessionData,
                    audienceId = audienceTakeSeatCacheAlias,
                    modelId = "score",
                    path = prevState.timeoutMs
                        .toString(),
                    message = prevState.input,
                )
                // Only visibility changes, so the entered input is kept in the hidden state.
                val donePrev = prevState.copy(
                    visible = false,
                )
                analyticsVm.feedbackDialogState.value = donePrev
                // The thank-you toast appears only after the event is tracked and the dialog is
                // hidden.
                ToastUtils.showToastFromResource(R.string.thank_you_for_your_feedback)
                return Unit
            }
        }
    }
}
