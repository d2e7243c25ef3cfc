/*
 * Runs the streak-check page's side work for one activity. collectStreakChanges forwards the view
 * model's events to a StreakCheckEventCollector for as long as the calling coroutine lives.
 * refreshStreakState seeds the reminder-setup and widget-guide display records, broadcasts a
 * permanent-notification refresh, and updates reminders. refreshOnBackground runs that same
 * refresh on the IO dispatcher.
 */
package app.streak.check2

import amen.blessed.app.streak.internal.check.StreakCheckActivity
import android.content.Intent
import app.feature.AppWidgetGuideService
import app.feature.PermanentNotificationService
import app.launch.AppPreferences
import app.model.AppWidgetGuideDisplayRecord
import app.model.ReminderInitializationPageDisplayRecord
import app.reminder.ReminderInitializationService
import app.reminder.ReminderUpdater
import app.streak.common.StreakCheckEventCollector
import app.ui.DependencyResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreakCheckCollector(
    private val activity: StreakCheckActivity
) {
	
	suspend fun collectStreakChanges() {
		// collect only returns when the flow ends or the caller is cancelled.
		activity.viewModel.events.collect(StreakCheckEventCollector(activity))
	}
	
    suspend fun refreshStreakState() {
        DependencyResolver(ReminderInitializationService::class.java).resolve()
        // Store a fresh record when none exists or neither flag is set
        val reminderRecord = AppPreferences.reminderInitializationPageDisplayRecord
        // && binds tighter than ||, so a record that was already shown or skipped is kept as is.
        if (reminderRecord == null || !reminderRecord.hasAlreadyBeenShown && !reminderRecord.isSkipped) {
            AppPreferences.reminderInitializationPageDisplayRecord = ReminderInitializationPageDisplayRecord(false)
        }

        DependencyResolver(AppWidgetGuideService::class.java).resolve()
        val widgetGuideRecord = AppPreferences.appWidgetGuideDisplayRecord
        // Same rule as the reminder record.
        if (widgetGuideRecord == null || !widgetGuideRecord.hasAlreadyBeenShown && !widgetGuideRecord.isSkipped) {
            AppPreferences.appWidgetGuideDisplayRecord = AppWidgetGuideDisplayRecord(false)
        }

        DependencyResolver(PermanentNotificationService::class.java).resolve()
        val intent = Intent("permanent.notification.refresh")
        // Limits the broadcast to receivers in this app's package.
        intent.setPackage(activity.packageName)
        activity.sendBroadcast(intent)

        DependencyResolver(ReminderUpdater::class.java).resolve().update(activity, false)
    }
	
	suspend fun refreshOnBackground() {
		// Moves the preference writes, broadcast and reminder update off the caller's thread.
		return withContext(Dispatchers.IO) {
			refreshStreakState()
		}
	}
	
}
