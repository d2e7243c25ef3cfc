package app.permission.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Hands a request's outcome on to [continuation], the suspended caller; [kind] tells its callers apart. */
class ResumeContinuation(private val continuation: Continuation<Any?>, private val kind: Int) : Continuation<Any?> {
    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
}
