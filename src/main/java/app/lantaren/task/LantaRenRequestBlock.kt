package app.lantaren.task

import androidx.lifecycle.ViewModel
import app.scope.RequestScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The success callback of a voice room request ([model]'s request [index]): the waiting coroutine
 * [continuation] resumes with the loaded data, unless it has been cancelled meanwhile.
 */
class LantaRenRequestBlock(
    private val continuation: RequestScope,
    @Suppress("UNUSED_PARAMETER") model: ViewModel,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(data: Any?) {
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resume(data)
    }
}
