package app.bible.download

import app.api.ApiService2
import app.api.BaseViewModel
import kotlin.coroutines.Continuation

/** The view model's request runner, as the request tasks name it. */
internal val BaseViewModel.api: ApiService2
    get() = scope

/**
 * Runs a request block (it returns the service's HttpModel) through the runner: the model's data, as
 * the caller's type, or the runner's CodedException.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> ApiService2.safeApiCall(block: suspend (Any?) -> Any?): T =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T

/** The messages list view model's request runner (its base is `api.BaseViewModel`), as the request tasks name it. */
internal val api.BaseViewModel.api: ApiService2
    get() = scope
