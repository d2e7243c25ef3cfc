package app.request

import app.api.ApiService
import app.model.SwitchLiveScheduleSubscribedState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The schedule reminder's request block for ApiService2.request, which calls it with the
 * ApiService: [kind] 2 subscribes the user to schedule [scheduleId] of room [roomId], 3
 * unsubscribes.
 */
class ReminderRequest(
    private val kind: Int,
    private val scheduleId: Long,
    private val roomId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? {
        val api = service as ApiService
        val body = SwitchLiveScheduleSubscribedState(scheduleId, roomId ?: "", if (kind == 2) 1 else 0)
        val request: suspend () -> Any? = { api.insertOrUpdateUserSchedule(body) }
        return request.startCoroutineUninterceptedOrReturn(completion)
    }
}
