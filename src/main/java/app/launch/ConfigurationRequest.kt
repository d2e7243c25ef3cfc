package app.launch

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The configuration request for ProfileLauncher.launcher.execute: reports the device's countries
 * and identifiers and gets the app configuration (ApiService.reportSendJob).
 */
class ConfigurationRequest(
    val arity: Int,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val service = api as ApiService
        return suspend { service.reportSendJob() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
