package app.request

import app.api.ApiService
import app.model.SwitchLiveScheduleSubscribedState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A request block for ApiService2.request, which calls it with the ApiService: [kind] 2 subscribes
 * the user to the reminder of schedule [scheduleId] in room [roomId], 3 cancels it
 * (analytics.ScheduleReminderRegistry reserveSchedule / cancelSchedule).
 */
class ReminderRequest(
    private val kind: Int,
    private val scheduleId: Long,
    private val roomId: String,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? {
        val api = service as ApiService
        // The server keeps the user among the schedule's subscribers while status is 1.
        val status = if (kind == 2) 1 else 0
        val request: suspend () -> Any? = {
            api.insertOrUpdateUserSchedule(SwitchLiveScheduleSubscribedState(scheduleId, roomId, status))
        }
        return request.startCoroutineUninterceptedOrReturn(completion)
    }
}
