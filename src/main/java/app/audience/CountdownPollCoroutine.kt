/*
 * Waits for a room's scheduled time and then runs SeatStateLambda kind 1 on the main dispatcher.
 * It also runs PollBlock either on the IO dispatcher or on the caller's context, and drops any
 * failure from the poll.
 */
package app.audience

import android.os.SystemClock
import app.launch.UserPrefs
import app.model.LantaRenAudienceLiveReminderRecord
import app.poll.PollBlock
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Checks every 2 s until the scheduled time is reached, unless the room is in the reminder list or the view model stops.
suspend fun AudienceLineUpViewModel.pollLoop() {
    val reminder = UserPrefs.lantaRenAudienceLiveReminderRecord
    val reminderIds = reminder?.ids
    // Rooms listed in the saved reminder record skip the wait entirely.
    if (!reminderIds.isNullOrEmpty() && reminderIds.contains(this.roomId)) {
        return
    }
    // scheduleId is treated as seconds from now, so 30 gives a deadline 30,000 ms past the current
    // elapsed realtime, which does not jump when the wall clock changes.
    var deadline = this.scheduleId * 1000L + SystemClock.elapsedRealtime()
    delay(2000L)
    while (true) {
        if (this.isCleared || this.isExiting.get() || this.roomClosedShown) {
            return
        }
        if (SystemClock.elapsedRealtime() >= deadline) {
            break
        }
        delay(2000L)
    }
    withContext(DispatcherSet.main, SeatStateLambda(this, 1))
}

suspend fun AudienceLineUpViewModel.pollInBackground(lastReportTime: Long) {
    withContext(CoroutineDispatchers.io) {
        try {
            this@pollInBackground.scope.execute(PollBlock(this@pollInBackground, lastReportTime, 5))
        } catch (e: Throwable) {
        }
    }
}

suspend fun AudienceLineUpViewModel.executePoll(lastReportTime: Long) {
    try {
        this.scope.execute(PollBlock(this, lastReportTime, 5))
    } catch (e: Throwable) {
    }
}
