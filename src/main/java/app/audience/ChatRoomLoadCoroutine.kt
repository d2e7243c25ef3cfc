/*
 * Loads the next scheduled live room for the line-up view model and turns it into an empty,
 * subscribed or success result. It also restarts polling after a one-second pause and reports
 * likes after ten seconds. A poll restart hands the last report time to a background coroutine and
 * clears the field first.
 */
package app.audience

import androidx.lifecycle.viewModelScope
import app.model.ScheduleRoom
import app.util.TimeRangeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AudienceLineUpViewModel.loadRoom(): Any? {
    val room: ScheduleRoom? = try {
        this.scope.execute(SeatStateLambda(this, 0) as Function2<Any?, Continuation<Any?>, Any?>) as ScheduleRoom?
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; any other failure becomes
        // NextLiveEmpty.
        throw e
    } catch (e: Throwable) {
        return NextLiveEmpty
    }
    try {
        val roomId = room?.roomId
        val startTime = room?.startTime
        val endTime = room?.endTime
        // A missing or blank room id, or a start or end time of zero or less, yields
        // NextLiveEmpty.
        if (room == null || roomId == null || roomId.isBlank() || startTime == null || startTime <= 0L || endTime == null || endTime <= 0L) {
            return NextLiveEmpty
        }
        if (room.isSubscribed) {
            return NextLiveSubscribed
        }
        // Start and end times are in seconds.
        val timeRange = TimeRangeFormatter.format(startTime * 1000, endTime * 1000)
        return NextLiveSuccess(AnchorLive(roomId = roomId, scheduleId = room.id, anchorAvatar = room.profilePicture, nextLiveTime = timeRange))
    } catch (e: Throwable) {
        return NextLiveEmpty
    }
}

suspend fun AudienceLineUpViewModel.restartPoll() {
    delay(1000L)
    val lastReportTime = this.lastReportTime
    // The field is cleared before launching, so the launched poll gets the old value, for example
    // 5000, while later reads see 0.
    this.lastReportTime = 0L
    // Launching in viewModelScope lets the poll outlive this call but ends it with the view model.
    this.viewModelScope.launch {
        pollInBackground(lastReportTime)
    }
}

suspend fun AudienceLineUpViewModel.reportAfterDelay() {
    delay(10000L)
    this.reportLikes()
}
