package app.callback

import app.chat.session.PagingViewModel
import app.chat.session.rows
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Configures a request that a coroutine waits for, by [kind] (8: a previous page of the Live
 * list): the loaded page, as [owner]'s list rows, resumes [continuation], a failed request resumes
 * it with the error. A cancelled coroutine is left alone.
 */
class ResumeHandler(
    private val kind: Int,
    private val owner: Any?,
    private val continuation: CancellableContinuation<*>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> {
                val builder = value as RequestBuilder
                val waiting = continuation as CancellableContinuation<Any?>
                builder.onSuccess = { page: Any? -> if (waiting.isActive) waiting.resume((owner as PagingViewModel).rows(page)) }
                builder.onError = { error: CodedException -> if (waiting.isActive) waiting.resumeWithException(error) }
            }
            else -> throw IllegalArgumentException("No request of kind $kind")
        }
    }
}
