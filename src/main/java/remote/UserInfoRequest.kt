package remote

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Asks the backend when the viewer [userId] took the room's audience seat (their linking start
 * time), as a block the api runner runs with the ApiService.
 */
class UserInfoRequest(private val userId: String) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (api as ApiService).getMaxLinkingTime(userId) }.startCoroutineUninterceptedOrReturn(continuation)
}
