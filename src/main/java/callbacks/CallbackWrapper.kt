package callbacks

import app.coroutine2.CodedException
import kotlinx.coroutines.CancellableContinuation

/**
 * A request's failure callback ([kind] tells which request): the coded exception reaches the waiting
 * [continuation] as a failed Result, while it is still active. [owner] is the requester.
 */
class CallbackWrapper(private val owner: Any?, private val continuation: CancellableContinuation<*>, private val kind: Int) :
    (CodedException) -> Unit {

    constructor(continuation: CancellableContinuation<*>, kind: Int) : this(null, continuation, kind)

    override fun invoke(error: CodedException) {
        // Kind 5, the Bible version list's (DispatchLambda 12), hands its load no list: it falls back to the saved one.
        @Suppress("UNCHECKED_CAST")
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resumeWith(if (kind == 5) Result.success(null) else Result.failure(error))
    }
}
