package lookup

import app.api.ApiService2
import kotlinx.coroutines.CoroutineScope
import queries.QueryLambda

/**
 * The topic of the day that [key] names (a date): kind 9 (SuspendTaskLambda case 19, the main page's
 * lookup through its request runner, which hands in the API) asks the backend for it as a lookup page does
 * (QueryLambda kind 6); kind 8 (case 7, on the default dispatcher) runs that lookup ahead through a runner
 * of its own scope, its answer and failures dropped.
 */
class LookupTasks(
    private val key: String,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(subject: Any?): Any? = when (kind) {
        9 -> QueryLambda(key, 6, null).invoke(subject)
        8 -> runCatching { ApiService2(subject as CoroutineScope).send(LookupTasks(key, 9, null)) }.getOrNull()
        else -> throw IllegalStateException("LookupTasks kind $kind")
    }
}

/** `execute` for a lookup written as a suspend block: its unwrapped data. */
suspend fun ApiService2.execute(task: LookupTasks): Any? = send(task)
