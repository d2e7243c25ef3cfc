package app.request

import app.api.ApiService
import app.model.SwitchLiveScheduleSubscribedState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The schedule reminder's request block for ApiService2.request, which calls it with the
 * ApiService: [kind] 2 subscribes the user to schedule [scheduleId] of room [roomId], 3
 * unsubscribes (a reminder set by its schedule alone subscribes, with no room id).
 */
class ReminderRequest(
    private val kind: Int = 2,
    private val scheduleId: Long,
    private val roomId: String? = null,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? {
        val api = service as ApiService
        val body = SwitchLiveScheduleSubscribedState(scheduleId, roomId ?: "", if (kind == 2) 1 else 0)
        val request: suspend () -> Any? = { api.insertOrUpdateUserSchedule(body) }
        return request.startCoroutineUninterceptedOrReturn(completion)
    }
}
