/*
 * Runs one step of the streak check flow, chosen by stepId, against the shared
 * StreakCheckViewModel, reading and writing its flags, state holder and jobs. Step 0 applies a
 * pending reminder request, step 1 cancels a pending job, step 2 sets the objective state from the
 * streak goal, step 3 leaves the page, and any other id only emits a refresh. Each path that
 * leaves the page calls prepareExit before emitRefresh.
 */
package app.streak.check

import amen.blessed.app.R
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.model.LockScreenPreference as ToggleValue
import app.reminder.FeatureEnabledCheck
import app.reminder.ReminderManager
import reminderapi.PermanentNotificationSource as FeatureEnabledSource
import app.contract.ReminderContract
import app.launch.AppPreferences

class StreakCheckLoop(
    private val presenter: StreakCheckViewModel,
    private val stepId: Int,
) {

    suspend operator fun invoke() {
        when (stepId) {
            0 -> {
                val lockScreenRemind = presenter.lockScreenRemind
                val notificationRemind = presenter.notificationRemind
                // When neither reminder was requested, step 0 does nothing at all.
                if (lockScreenRemind || notificationRemind) {

                    // The notification flag wins, so when both flags are set the overlay branch
                    // never runs.
                    if (notificationRemind) {
                        // Without the permission there is no toast and no schedule update, yet the
                        // flags below are still cleared.
                        if (StreakCheckReminderBase.isNotificationPermissionGranted) {
                            BaseViewModel.showToastRes(R.string.proud_of_you_daily_reminder_is_on_now)

                            val reminderManager = DependencyResolver(
                                ReminderContract::class.java
                            ).get() as ReminderManager
                            reminderManager.updateSchedule()
                        }
                    } else {
                        if (StreakCheckReminderBase.isOverlayPermissionGranted) {
                            DependencyResolver(FeatureEnabledSource::class.java).get() as FeatureEnabledCheck

                            AppPreferences.lockScreenPreference = ToggleValue(true)
                        }
                    }

                    // Clearing both flags makes a repeated step 0 a no-op until a reminder is
                    // requested again.
                    presenter.lockScreenRemind = false
                    presenter.notificationRemind = false

                    kotlinx.coroutines.delay(300L)
                    presenter.onStreakChanged()
                }
            }

            1 -> {
                kotlinx.coroutines.delay(10L)

                presenter.pendingJobB.cancel()
            }

            2 -> {
                val navigation = presenter.navigation


                val isExistsGoal = navigation.streak.existsStreakGoal
                val goalDays = navigation.streak.goalDays
                // A missing goal or a goal of zero or fewer days leaves the page exactly as step 3
                // does.
                if (!isExistsGoal || goalDays <= 0L) {
                    presenter.prepareExit()
                    presenter.emitRefresh()
                } else {
                    val accrueCount = navigation.streak.accrueStreakCount
                    // With goalDays 7, a count of 5 gives Progress, 7 gives GoalCompleted, and 9
                    // falls through to the exit branch.
                    if (accrueCount < goalDays) {
                        presenter.stateHolder.value = ObjectiveState.Progress
                    } else if (accrueCount == goalDays) {
                        presenter.stateHolder.value = ObjectiveState.GoalCompleted

                        // goalCompletedJob is cancelled 100 ms after the state switches to
                        // GoalCompleted.
                        kotlinx.coroutines.delay(100L)
                        presenter.goalCompletedJob.cancel()
                    } else {
                        presenter.prepareExit()
                        presenter.emitRefresh()
                    }
                }
            }

            3 -> {
                presenter.prepareExit()
                presenter.emitRefresh()
            }

            else -> {

                // Unknown step ids refresh without calling prepareExit.
                presenter.emitRefresh()
            }
        }
    }
}
