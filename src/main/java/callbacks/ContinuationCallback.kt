package callbacks

import app.coroutine2.RequestBuilder
import kotlinx.coroutines.CancellableContinuation

/**
 * A request's configure block that hands its outcome to the waiting [continuation]: the data as a
 * result, a coded failure as an exception (through [CallbackWrapper]); [kind] tells which request.
 */
class ContinuationCallback(private val continuation: CancellableContinuation<Any?>, private val kind: Int) :
    (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.onSuccess = { data: Any? -> if (continuation.isActive) continuation.resumeWith(Result.success(data)) }
        builder.onError = CallbackWrapper(continuation, kind)
    }
}
