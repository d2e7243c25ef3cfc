package app.coroutine.resume

import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation

/** Hands a request's unwrapped data to its onSuccess callback, plain or suspending. */
class ResultHandler(
    private val callbacks: RequestBuilder,
    completion: Continuation<*>?,
    val id: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(data: Any?) {
        when (val onSuccess = callbacks.onSuccess) {
            null -> {}
            is Function1<*, *> -> (onSuccess as (Any?) -> Unit)(data)
            else -> (onSuccess as suspend (Any?) -> Unit)(data)
        }
    }
}
