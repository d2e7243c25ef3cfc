package request

import app.coroutine2.AbstractCacheCoroutine
import app.model.ReportBibleReadingTimeResult
import kotlin.coroutines.Continuation

/** Runs the reading-time report through the request runner; the server's answer comes back. */
@Suppress("UNCHECKED_CAST")
suspend fun AbstractCacheCoroutine.execute(request: ReadTimeRequest): ReportBibleReadingTimeResult? {
    val block: suspend (Any?) -> Any? = { api -> request(api as app.api.ApiService) }
    return execute(block as Function2<Any?, Continuation<Any?>, Any?>) as ReportBibleReadingTimeResult?
}
