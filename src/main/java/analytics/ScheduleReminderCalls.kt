package analytics

import app.analytics2.PageRoute
import app.api.ApiService2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Books the reminder of the live scheduled at [startTimeMs] (the schedule's key) in the room
 * [roomId] of [hostUserId], reported with [title]; [body], the reminder's text, is not sent.
 * Answers [app.schedule.ScheduleResult] or the API error.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ScheduleReminderRegistry.subscribe(
    roomInfo: PageRoute, hostUserId: String, startTimeMs: Long, roomId: String, title: String, body: String,
): Any? = reserveSchedule(roomInfo, ApiService2(CoroutineScope(coroutineContext)), startTimeMs, roomId, hostUserId, title)

/** Cancels the reminder that [subscribe] booked, with the same arguments. */
@Suppress("UNUSED_PARAMETER")
suspend fun ScheduleReminderRegistry.unsubscribe(
    roomInfo: PageRoute, hostUserId: String, startTimeMs: Long, roomId: String, title: String, body: String,
): Any? = cancelSchedule(roomInfo, ApiService2(CoroutineScope(coroutineContext)), startTimeMs, roomId, hostUserId, title)
