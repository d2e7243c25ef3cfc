package app.reminder

import android.content.Context

/** Brings the scheduled reminders up to date, found through DRouter's service table. */
interface ReminderUpdater {
    fun update(context: Context, force: Boolean)
}
