package queries

import app.api.ApiService
import kotlin.coroutines.Continuation

/** A lookup's request block: kind 6 asks for the topic of the day [query] names (a date). */
class QueryLambda(
    private val query: String,
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = when (kind) {
        6 -> (api as ApiService).getDailyTopicByDate(query, 0)
        else -> throw IllegalStateException("QueryLambda kind $kind")
    }
}
