package tasks

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * A compiled request block that the request runner hands the API; [id] says which request:
 * 23 the user's prayer summaries (the stats page, PlaybackCoroutine case 15).
 */
class ApiRequestLambda(
    private val flags: Int,
    private val id: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = when (id) {
        23 -> (api as ApiService).getPrayerSummary()
        else -> throw IllegalStateException("ApiRequestLambda request $id")
    }
}
