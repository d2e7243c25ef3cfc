package com.facebook.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import app.bible.BibleViewModel2
import app.home.HomeViewModel
import app.lock.screen.LockScreenViewModel

/**
 * R8-merged broadcast receivers (class ʿ), chosen by [kind]. Kind 8 is the today page's: a change
 * of the system time, time zone or date reloads the page. Kind 6 is the lock screen's: a clock
 * tick or a change of time, date or zone updates its clock and picture. Kind 7 is the permanent
 * notification service's: the screen turning off shows the lock screen verse (when it is on and
 * may draw over other apps), a refresh reloads the notification's data, a local refresh redraws
 * it from the stored data. Kind 5 is the Bible reader's: a new date restarts today's reading time.
 */
class u2bf_2(private val target: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            8 -> (target as HomeViewModel).reload()
            5 -> (target as BibleViewModel2).onDateChanged()
            6 -> (target as LockScreenViewModel).refreshClock()
            7 -> (target as PermanentNotificationService).onBroadcast(intent.action)
        }
    }
}
