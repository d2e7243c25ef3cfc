package action

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** A request's success callback that resumes its waiting caller with true. [id] and the completion are the compiled lambda's. */
class ActionLambda(
    private val continuation: CancellableContinuation<Any?>,
    completion: Any?,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        if (continuation.isActive) continuation.resume(true)
    }
}
