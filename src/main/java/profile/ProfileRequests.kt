package profile

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The profile requests (kind 12: the signed-in user's info, `user/user/info`; kind 10: the user with a fresh session, `user/user/profile`); the request runner
 * hands in the API. [flags] and the completion are the compiled lambda's.
 */
class ProfileRequests(
    private val flags: Int,
    private val kind: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = when (kind) {
            12 -> { { (api as ApiService).getUserInfo() } }
            10 -> { { (api as ApiService).getUserProfile() } }
            else -> throw IllegalStateException("ProfileRequests kind $kind")
        }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
