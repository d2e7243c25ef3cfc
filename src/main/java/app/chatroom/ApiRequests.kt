package app.chatroom

import app.api.ApiService2
import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation

/** [ApiService2.request] for a request block written as a suspend function. */
@Suppress("UNCHECKED_CAST")
internal fun ApiService2.request(block: suspend (Any?) -> Any?, configure: (RequestBuilder) -> Unit) =
    request(block as Function2<Any?, Continuation<Any?>, Any?>, configure)

/** [ApiService2.execute] for a request block written as a suspend function: its unwrapped data. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ApiService2.execute(block: suspend (Any?) -> Any?): Any? =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>)
