package app.bible

import app.api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** API calls of a view model, run in its [scope]: [request] hands the data, or null on failure, to its callback. */
class ApiRequests(private val scope: CoroutineScope) {
    fun <T> request(block: suspend (ApiService) -> Any?, onResult: (T?) -> Unit): Job = scope.launch {
        onResult(runCatching { callApi<T>(block) }.getOrNull())
    }
}
