/*
 * Bridges a RequestBuilder's callbacks to a suspended caller waiting on a Result. Kind 1 fills in
 * the request's success, error and finally hooks; kind 0 is that error hook, which reports a
 * CodedException and resumes the caller with a failure.
 */
package app.room.editor

import app.bible.download.DetailLoadLambda
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EnqueueCallback private constructor(
    private val kind: Int,
    private val continuation: CancellableContinuation<Result<Any?>>,
    private val holder: EditorScheduleViewModel
) : (Any?) -> Any? {

    /** Configures the callbacks of an enqueued request. */
    constructor(
        continuation: CancellableContinuation<Result<Any?>>,
        holder: EditorScheduleViewModel
    ) : this(1, continuation, holder)

    /** Handles the error of an enqueued request. */
    constructor(
        holder: EditorScheduleViewModel,
        continuation: CancellableContinuation<Result<Any?>>
    ) : this(0, continuation, holder)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> continuation.apply {
                // Kind 0 expects p1 to be a CodedException; anything else throws
                // ClassCastException.
                val error = p1 as CodedException
                val msg = error.errorMessage
                when (error.code) {
                    // This code shows the message dialog instead of a toast
                    4303 -> {
                        holder.messageDialog.value =
                            holder.messageDialog.value.copy(visible = true, msg = msg)
                    }
                    else -> {
                        app.api.BaseViewModel.showToast(msg)
                    }
                }
                // The isActive check keeps a cancelled or already resumed continuation from being
                // resumed again.
                if (isActive)
                    resume(Result.failure(error))
            }
            else -> {
                // Kind 1 expects p1 to be the RequestBuilder being configured.
                val request = p1 as RequestBuilder
                request.onSuccess = DetailLoadLambda(continuation, null, 14)
                // The error hook is a kind 0 instance sharing this continuation and view model, so
                // a failure resumes the same caller.
                @Suppress("UNCHECKED_CAST")
                request.onError = EnqueueCallback(holder, continuation) as (CodedException) -> Unit
                // The loading's end: the first commit's EditorResetAction 3.
                @Suppress("UNCHECKED_CAST")
                request.onFinally = EditorResetAction(holder, 3) as () -> Unit
            }
        }
        return Unit
    }
}
