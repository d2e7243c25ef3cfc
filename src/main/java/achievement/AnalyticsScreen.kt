package achievement

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * The request behind the prayer home navigation: whether the prayer record [recordId] still
 * exists, asked of the API the request runner hands in. [flags] and the completion are the
 * runner's and are not used here.
 */
class AnalyticsScreen(
    private val recordId: Long,
    private val flags: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? =
        (api as ApiService).existsPrayer(recordId, completion)
}
