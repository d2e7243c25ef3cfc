package app.request

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A request block for ApiService2.execute, which calls it with the ApiService: [kind] 20 and 22
 * fetch the signed-in user's info, 21 records the user's agreement to the terms of service.
 */
class ApiRequest(private val kind: Int) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? {
        val api = service as ApiService
        val request: suspend () -> Any? = {
            when (kind) {
                21 -> api.agreeUserProvision()
                else -> api.getUserInfo()
            }
        }
        return request.startCoroutineUninterceptedOrReturn(completion)
    }
}
