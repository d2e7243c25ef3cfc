package app.navigation

import api.ApiError4304
import api.ApiError4305
import api.ApiError4306
import api.ApiErrorOther
import app.api.ApiService2
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Sends an upcoming live's reminder [request]; [callback] sets what its outcome does. */
fun ApiService2.setReminder(request: Function2<Any?, Continuation<Any?>, Any?>, callback: (RequestBuilder) -> Unit): Job =
    request(request, callback)

/** A request's last callback, as the upcoming-live requests set it. */
var RequestBuilder.onComplete: (() -> Unit)?
    get() = onFinally
    set(value) {
        onFinally = value
    }

/** A request's success block, as the upcoming-live requests set it (as analytics.EnqueueAction's does). */
@Suppress("UNCHECKED_CAST")
var RequestBuilder.request: (suspend (Any?) -> Unit)?
    get() = onSuccess as (suspend (Any?) -> Unit)?
    set(value) {
        onSuccess = value
    }

/**
 * Configures an upcoming live's reminder request (kind 0): a refusal, as an api error by its code,
 * goes through [viewModel]'s processResult with the room [roomId] (which toasts it).
 */
class InsetLambda(
    private val viewModel: UpcomingLiveViewModel,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.shouldToast = null
        builder.onError = { error: CodedException ->
            val result = when (error.code) {
                4304 -> ApiError4304(error)
                4305 -> ApiError4305(error)
                4306 -> ApiError4306(error)
                else -> ApiErrorOther(error)
            }
            viewModel.coroutineContext.launch { viewModel.processResult(result, roomId) }
        }
    }
}
