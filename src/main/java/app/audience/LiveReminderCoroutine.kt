/*
 * Runs three suspend routines for the audience room: booking or cancelling a livestream reminder,
 * feeding queued gift messages into one of two display rows, and racing a retention timer against
 * a checker. Gift rows are written through the shared messages state. The retention routine keeps
 * its pending timer in a shared RetentionState and clears it on every return path.
 */
package app.audience

import android.os.SystemClock
import analytics.ScheduleReminderRegistry
import app.analytics2.PageRoute
import app.api.BaseViewModel
import analytics.subscribe
import analytics.unsubscribe
import app.billing.retention.RetentionChecker
import app.syvetia.coroutines.AudienceViewModelBase
import di.DependencyResolver
import handlers.ReminderResultHandler
import handlers.handle
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.schedule.ScheduleResult as ReminderSuccess
import app.schedule.ScheduleRegistry
import retention.RetentionActive
import retention.RetentionEmitter
import retention.RetentionInactive
import retention.RetentionTimer
import tracking.RetentionState
import state.count

internal suspend fun LiveReminderViewModel.syncReminder(
    subscribe: Boolean,
    pageRoute: PageRoute,
    scheduledAtMillis: Long,
    roomId: String,
): Boolean {
    return try {
        // A resolved object of another type throws here, and the catch turns that into false.
        val reminderUseCase =
            DependencyResolver(ScheduleRegistry::class.java).resolve() as ScheduleReminderRegistry
        val result = if (subscribe) {
            reminderUseCase.subscribe(
                roomInfo = pageRoute,
                hostUserId = hostUserId,
                startTimeMs = scheduledAtMillis,
                roomId = roomId,
                title = hostName,
                body = reminderBody()
            )
        } else {
            reminderUseCase.unsubscribe(
                roomInfo = pageRoute,
                hostUserId = hostUserId,
                startTimeMs = scheduledAtMillis,
                roomId = roomId,
                title = hostName,
                body = reminderBody()
            )
        }
        // Every result reaches the handler; only a ScheduleResult then counts as success.
        result.handle(ReminderResultHandler(this, null, 15))
        result is ReminderSuccess
    } catch (t: Throwable) {
        // Failures from resolving, calling or handling are reported and end as false.
        BaseViewModel.reportError(t)
        false
    }
}

/**
 * animateReplace picks the row: true uses the first slot of the pair, false the second. The
 * function returns once the queue is empty.
 */
internal suspend fun AudienceViewModelBase.runGiftFloatLoop(animateReplace: Boolean) {
    val required = messagesState
    while (true) {
        val dequeued = withContext(Dispatchers.Main) {
            giftMessageRepository.dequeue()
        }
        if (dequeued == null) {
            // Nothing left to show; clear this row.
            required.value =
                if (animateReplace) currentMessages().copy(first = null) else currentMessages().copy(second = null)
            return
        }

        // Skip a message that is already being shown.
        if (!dequeued.used.value) {
            dequeued.used.value = true
            required.value =
                if (animateReplace) currentMessages().copy(first = dequeued) else currentMessages().copy(
                    second = dequeued
                )

            // Count the shown number up to the total one step at a time.
            var deadlineMs = SystemClock.elapsedRealtime() + Random.nextLong(10L, 100L) + 3400L
            // The first deadline is 3410 to 3499 ms after showing, and this pause counts against
            // it, so a total that is already complete stays up about three seconds more.
            delay(400L)
            val animatedthisRow = dequeued.totalNumberOfGiftsGivenAnimated
            val totalthisRow = dequeued.totalNumberOfGiftsGiven
            check@ while (true) {
                // Each step adds one and restarts a 3000 ms hold, pausing 50 ms for the current
                // user's gifts and 100 ms for others. Counting from 2 to 5 for another user takes
                // three steps, about 300 ms.
                while (animatedthisRow.count < totalthisRow.count) {
                    val next = minOf(animatedthisRow.count + 1, totalthisRow.count)
                    if (animatedthisRow.count != next) {
                        animatedthisRow.count = next
                        deadlineMs = SystemClock.elapsedRealtime() + 3000L
                        if (dequeued.userId == currentUser().userId) {
                            delay(50)
                        } else {
                            delay(100)
                        }
                    }
                    continue@check
                }

                // After reaching the total, keep the row until the deadline.
                if (SystemClock.elapsedRealtime() >= deadlineMs) {
                    // Clear this row, then wait a little before the next message.
                    required.value =
                        if (animateReplace) currentMessages().copy(first = null) else currentMessages().copy(
                            second = null
                        )
                    // The gap before the next message is 410 to 499 ms.
                    delay(400L + Random.nextLong(10L, 100L))
                    break@check
                }
                // Polling every 20 ms means a total that rises during the hold is counted up and
                // extends the deadline.
                delay(20)
                continue@check
            }
        }
    }
}

/**
 * Waits for [checker] while a timer job runs and emits the outcome for the timer to [emitter].
 */
internal suspend fun CoroutineScope.runRetentionCheck(
    checker: RetentionChecker, retentionEntityId: Long,
    emitter: RetentionEmitter,
    state: RetentionState,
) {
    // Creates a timer, stores it as pending and emits it; emit may still be suspended when the
    // checker returns.
    val lifecycle = launch {
        val timer = RetentionTimer(retentionEntityId)
        state.pendingResult = timer
        emitter.emit(timer)
    }
    val active = checker.awaitResult()
    // The job has finished: wrap the stored timer in the outcome, or emit nothing if none is
    // pending.
    if (!lifecycle.isActive) {
        val pending = state.pendingResult
        if (pending != null) {
            emitter.emit(if (active) RetentionActive(pending) else RetentionInactive(pending))
        }
        state.pendingResult = null
        return
    }
    // The timer job is still running: stop it before reporting.
    lifecycle.cancelAndJoin()
    // An inactive result emits nothing. An active one emits a fresh timer, then RetentionActive
    // around it, keeping the timer ahead of its outcome.
    if (!active) {
        state.pendingResult = null
        return
    }
    val timer = RetentionTimer(retentionEntityId)
    val activeTimer = RetentionActive(timer)
    emitter.emit(timer)
    emitter.emit(activeTimer)
    state.pendingResult = null
}
