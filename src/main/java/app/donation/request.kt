package app.donation

import app.api.ApiService
import app.api.ApiService2
import app.model.HttpModel
import kotlin.coroutines.Continuation

/** Runs one backend call on this runner and gives its data; a failure throws. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ApiService2.request(block: suspend (ApiService) -> HttpModel<T>): T =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>) as T
