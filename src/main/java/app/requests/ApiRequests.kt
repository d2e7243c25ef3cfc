package app.requests

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launch step's backend request, as a block that ProfileLauncher.launcher.execute runs with its
 * ApiService: [index] 28 loads the live rooms' manage info (notices, alerts and FAQs), 29 the Bible
 * version codes the server supports.
 */
class ApiRequests(private val arity: Int, private val index: Int, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? = when (index) {
        28 -> suspend { (api as ApiService).getRoomManageInfo() }.startCoroutineUninterceptedOrReturn(completion)
        29 -> suspend { (api as ApiService).getBibleVersions() }.startCoroutineUninterceptedOrReturn(completion)
        else -> throw IllegalArgumentException("No request for index $index")
    }
}
