package prefetch

import amen.blessed.app.base.models.Plan
import app.api.ApiService
import app.api.ApiService2
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Loads the details of the plans a list shows in the background, so that a plan detail page opened
 * from the list can show its plan before its own request answers.
 */
object PlanPrefetcher {
    private val api = ApiService2(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    private val plans = ConcurrentHashMap<Long, Plan>()

    @Suppress("UNCHECKED_CAST")
    fun prefetch(planIds: List<Long>?) {
        planIds?.filterNot { plans.containsKey(it) }?.forEach { id ->
            val block: suspend (Any?) -> Any? = { service -> (service as ApiService).getPlanById(id) }
            api.request(block as Function2<Any?, Continuation<Any?>, Any?>) { request ->
                request.shouldToast = { false }
                request.onSuccess = { plan: Any? -> if (plan is Plan) plans[id] = plan }
            }
        }
    }
}
