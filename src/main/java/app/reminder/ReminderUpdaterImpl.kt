package app.reminder

import android.content.Context
import app.di.DependencyResolver
import app.contract.ReminderContract

/** Reschedules the reminders through the reminder manager service. */
class ReminderUpdaterImpl : ReminderUpdater {
    override fun update(context: Context, force: Boolean) {
        (DependencyResolver(ReminderContract::class.java).get() as ReminderManager).updateSchedule()
    }
}
