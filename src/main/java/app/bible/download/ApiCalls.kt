package app.bible.download

import app.api.ApiService2
import kotlin.coroutines.Continuation

/**
 * Runs a request block (it returns the service's HttpModel) through the runner: the model's data, as
 * the caller's type, or the runner's CodedException.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> ApiService2.safeApiCall(block: suspend (Any?) -> Any?): T =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T
