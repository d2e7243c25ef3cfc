package app.launch

import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launch-time request for ProfileLauncher.launcher.execute, run with the ApiService it gives:
 * [id] 0 loads the A/B test experiments, 1 the chat entry text configs, 2 the user's info, 3 the
 * premium product config, 4 the premium home (its ad product config; page style 1 is a guess).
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
                3 -> service.getGoogleSubscription()
                4 -> service.getPremiumHome(1)
                else -> SuspendTask.loadUserInfo(service)
            }
        }.startCoroutineUninterceptedOrReturn(completion)
    }
}
