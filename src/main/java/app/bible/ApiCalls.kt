package app.bible

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [request] on the app's API through the request runner, which unwraps the response's
 * HttpModel: the data comes back, a failed request throws its CodedException.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> callApi(request: suspend (ApiService) -> Any?): T {
    val block: suspend (Any?) -> Any? = { api -> request(api as ApiService) }
    return ApiService2(AppCoroutineScope.INSTANCE).execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T
}
