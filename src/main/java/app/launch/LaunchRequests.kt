package app.launch

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launch-time request for ProfileLauncher.launcher.execute, run with the ApiService it gives:
 * [id] 0 loads the A/B test experiments, 1 the chat entry text configs, 2 the user's info.
 */
class LaunchRequests(
    val arity: Int,
    val id: Int,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val service = api as ApiService
        return suspend {
            when (id) {
                0 -> SuspendTask.loadAbTestingExperiments(service)
                1 -> SuspendTask.loadChatEntryTextConfigs(service)
                else -> SuspendTask.loadUserInfo(service)
            }
        }.startCoroutineUninterceptedOrReturn(completion)
    }
}
