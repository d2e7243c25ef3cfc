package app.task

import app.api.ApiService
import app.model.NotificationMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request block of today's reminder data (streak, prayers, and whether the daily blessing is
 * done), run by an API scope's execute with the ApiService.
 */
class FetchDailyBlessingTask : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? =
        (suspend { (service as ApiService).getPrayerNotifyInfo(1, NotificationMode.Alarm.modeType) })
            .startCoroutineUninterceptedOrReturn(completion)
}
