package analytics

import app.api.ApiService2
import app.chat.session.FaqViewModel
import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** The FAQ view model's request runner ([app.api.BaseViewModel.scope]), as the compiled bodies read it. */
internal val FaqViewModel.requestRunner: ApiService2
    get() = scope

/** [ApiService2.request] for a request block written as a suspend lambda, its callbacks set by [configure]. */
@Suppress("UNCHECKED_CAST")
internal fun ApiService2.execute(block: suspend (Any?) -> Any?, configure: (RequestBuilder) -> Any?): Job =
    send(block as Function2<Any?, Continuation<Any?>, Any?>, configure)
