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
        if (continuation.isActive) continuation.resumeWith(Result.failure(error))
    }
}
