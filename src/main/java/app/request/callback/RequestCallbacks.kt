package app.request.callback

import app.coroutine2.CodedException
import app.scope.RequestScope
import kotlin.coroutines.resumeWithException

/**
 * The error callback of a request that a coroutine waits for ([kind] 16: a page request; 18: a voice room request): the
 * waiting [continuation] resumes with the request's error, unless it has been cancelled meanwhile.
 */
class RequestCallbacks(private val continuation: RequestScope, val kind: Int) : (CodedException) -> Unit {
    override fun invoke(error: CodedException) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }
}
