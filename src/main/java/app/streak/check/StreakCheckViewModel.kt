package app.streak.check

import app.coroutine2.CodedException
import amen.blessed.app.base.router.StreakCheckPageNavigation
import androidx.compose.runtime.mutableStateOf
import app.component.StreakCheckHelper
import app.donation.ActionDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import app.di.DependencyResolver
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import overlay.OverlayHost

/**
 * The streak check screen: the week check-in page, then (with a goal) the goal progress or goal
 * reached page, each step run by [StreakCheckLoop]. The screen closes on [viewAction]'s event.
 */
class StreakCheckViewModel(pageNavigation: StreakCheckPageNavigation) : StreakGoalState(pageNavigation) {

    /** The page shown. */
    val stateHolder = mutableStateOf(ObjectiveState.StreakCheck)

    val feedbackState get() = stateHolder

    /** Whether the page's mood art stands still (no animation). */
    val staticMoodState = mutableStateOf(false)

    /** Emits [FinishEvent] when the screen is to close. */
    val viewAction: SharedFlow<FinishEvent> get() = refreshChannel

    val events: SharedFlow<FinishEvent> get() = refreshChannel

    /** What the page draws over it: the app's achievement pop-up. */
    val messageState: OverlayHost get() = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel

    /** Cancelled a moment after the week is shown: today's check-in then animates. */
    val pendingJobB = Job()

    /** Cancelled once the goal reached page shows: its celebration then plays. */
    val goalCompletedJob = Job()

    /** The app's streak store; the screen starts from this page's streak. */
    val streakCheckRepository = StreakCheckHelper.streakRepository

    init {
        // The offered reminder starts checked, so it is switched on unless unchecked.
        lockScreenRemind = reminderItem is LockScreenState
        notificationRemind = reminderItem is NotificationState
        streakCheckRepository.checkpointFlow.value = navigation.streak.accrueStreakCount to navigation.streak.goalDays
    }

    /** Runs the automatic check-in of the opening page. */
    suspend fun autoCheckDailyStreak() {
        StreakCheckLoop(this, 1).invoke()
    }

    /** After a reminder was switched on, the screen goes on as from the week page. */
    override fun onStreakChanged() = runStep(2)

    override fun onClickButton() {
        if (stateHolder.value == ObjectiveState.StreakCheck) runStep(2) else launchStreakStep()
    }

    override fun onClickSureReminder() = runStep(0)

    override fun onLockScreenRemindCheckChanged(checked: Boolean) {
        lockScreenRemind = checked
        ActionDispatcher(1, this, StreakCheckReminderBase::class.java, "onLockScreenRemindCheckChanged", "onLockScreenRemindCheckChanged(Z)V", 0, 24).invoke(checked)
    }

    override fun onNotificationRemindCheckChanged(checked: Boolean) {
        notificationRemind = checked
        ActionDispatcher(1, this, StreakCheckReminderBase::class.java, "onNotificationRemindCheckChanged", "onNotificationRemindCheckChanged(Z)V", 0, 25).invoke(checked)
    }

    /** Before closing, the app's streak is reloaded so other screens show the checked-in day. */
    suspend fun prepareExit() {
        try {
            streakCheckRepository.refresh()
        } catch (e: CodedException) {
            // the store keeps its last values
        }
    }

    private fun runStep(step: Int) {
        launchWithLock({ StreakCheckLoop(this@StreakCheckViewModel, step).invoke() }, null)
    }
}
