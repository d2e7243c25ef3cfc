/*
 * Base for the main screen. On create and on each resume it may route once to the reminder
 * initialization page, then refreshes the goal view model on the main thread. Both callbacks run
 * checkReminderPage in lifecycleScope. Resume keeps its job in resumeJob and starts a new check
 * only when that job is null or finished. The reminderShown flag is shared by all runs. Once set,
 * it skips the preference lookup and routing for the rest of this instance's life.
 */
package amen.blessed.app.main.internal

import app.reminder.AlarmNotificationCheck
import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.api.DRouter
import dependency.DependencyResolver
import goal.SaveGoalResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reminderapi.AlarmNotificationSource
import notification.PermanentNotificationSource
import app.launch.AppPreferences

abstract class BaseMainActivity : BillingRetentionDialogActivity() {

    val mainViewModel = DependencyResolver(SaveGoalResult::class.java).get()
    val preferences = DependencyResolver(AlarmNotificationSource::class.java).get()
    val navigationViewModel = DependencyResolver(PermanentNotificationSource::class.java).get()
    /**
     * Set true when the stored record shows the page was already displayed, or after routing to it
     * here. It is never reset in this class.
     */
    var reminderShown = false
    var resumeJob: Job? = null
    var backgroundJob: Job? = null
    // The main page's start job: the terms check and the rating prompt.
    var initJob: Job? = null

    final override fun shouldTrackScreen(): Boolean = false

    final override fun isAchievementActivity(): Boolean = true

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        lifecycleScope.launch { checkReminderPage() }
    }

    final override fun onResume() {
        super.onResume()
        // isCompleted != false holds for a null or finished job. The first resume therefore
        // launches even though onCreate's untracked check may still be running.
        if (resumeJob?.isCompleted != false) resumeJob =
            lifecycleScope.launch { checkReminderPage() }
    }


    suspend fun checkReminderPage() {
        if (!reminderShown) {
            // The resolved source must also implement AlarmNotificationCheck, or this cast throws
            // ClassCastException.
            val checker = preferences as AlarmNotificationCheck

            val record = AppPreferences.reminderInitializationPageDisplayRecord
            // A null record, or one that does not require display, leaves the flag false, so the
            // check repeats on the next run.
            reminderShown = record != null &&
                    record.automaticDisplayIsRequired &&
                    record.hasAlreadyBeenShown
            if (!reminderShown) {
                val current = AppPreferences.reminderInitializationPageDisplayRecord
                // Routes only when display is required, not yet shown, and the alarm checker
                // agrees. Otherwise nothing changes and a later run checks again.
                if (current != null &&
                    current.automaticDisplayIsRequired &&
                    !current.hasAlreadyBeenShown &&
                    checker.shouldNotifyAlarm()
                ) {
                    DRouter
                        .build("ReminderInitializationPage")
                        .putExtra(
                            ReminderInitializationPageNavigation::class.java.name,
                            ReminderInitializationPageNavigation.Normal)
                        .start()
                    reminderShown = true
                }
            }
        }
        // The 100 ms pause and refresh happen on every run, whether or not the page was routed.
        delay(100)

        // Main.immediate skips the re-dispatch when the coroutine is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            mainViewModel.refresh()
        }

    }

}
